package com.vellafen.api.biz.ad.entity.ad

/** The ad network an ad came from; UNKNOWN until one is known. */
enum class AdSource {
    UNKNOWN,
    GDT,
    HEAD_LINE,
    KUAISHOU,
    TOPON,
    BAIDU,
    SIGMOB,
    MTG,
}
