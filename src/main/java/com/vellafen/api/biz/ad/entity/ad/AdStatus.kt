package com.vellafen.api.biz.ad.entity.ad

/**
 * What happened to an ad request, as the ad module reports it to its callers. Callers switch on the
 * ordinals: 3 shown, 4 clicked, 5 rewarded, 6 closed, 7 failed (no ad).
 */
enum class AdStatus {
    NORMAL,
    LOAD_SUCCESS,
    LOAD_END,
    SHOW,
    CLICK,
    REWARD,
    CLOSE,
    ERROR,
}
