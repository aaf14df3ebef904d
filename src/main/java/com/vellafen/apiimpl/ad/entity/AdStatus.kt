package com.vellafen.apiimpl.ad.entity

/**
 * What happens to one ad inside the ad module, as its loaders dispatch it (ad.loader.AdCallbackBase). The
 * ordinals count: ad.loader.AdStatusHandler lets 1-5 and 7-11 through once each (3 and 9, 5 and 10 share a
 * guard) and LOADING (6) every time, the rest never; app.ad.loader.AdLoader ends its load at LOAD_END (4) and
 * closes on 8-11. [toApiStatus] gives what the module tells its callers.
 */
enum class AdStatus {
    NORMAL,
    LOAD_SUCCESS,
    LOAD_FAILED,
    CLICK,
    LOAD_END,
    REWARD,
    LOADING,
    SHOW_SUCCESS,
    ERROR,
    AD_CLOSE,
    SHOW_FAILED,
    CLOSE,
    LOAD_START,
    AD_SHOW;

    /** The status as callers of the ad module see it; null for steps they are not told of. */
    fun toApiStatus(): com.vellafen.api.biz.ad.entity.ad.AdStatus? = when (this) {
        NORMAL -> com.vellafen.api.biz.ad.entity.ad.AdStatus.NORMAL
        LOAD_SUCCESS -> com.vellafen.api.biz.ad.entity.ad.AdStatus.LOAD_SUCCESS
        LOAD_END -> com.vellafen.api.biz.ad.entity.ad.AdStatus.LOAD_END
        SHOW_SUCCESS, AD_SHOW -> com.vellafen.api.biz.ad.entity.ad.AdStatus.SHOW
        CLICK -> com.vellafen.api.biz.ad.entity.ad.AdStatus.CLICK
        REWARD -> com.vellafen.api.biz.ad.entity.ad.AdStatus.REWARD
        CLOSE, AD_CLOSE -> com.vellafen.api.biz.ad.entity.ad.AdStatus.CLOSE
        LOAD_FAILED, SHOW_FAILED, ERROR -> com.vellafen.api.biz.ad.entity.ad.AdStatus.ERROR
        LOAD_START, LOADING -> null
    }
}
