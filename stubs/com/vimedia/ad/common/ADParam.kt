// Stand-in for the vimedia ad mediation SDK (com.vimedia.ad.common.ADParam, vendor-only): one ad position's
// parameters and state as the SDK reports them to its callback. The stand-in SDK loads no ads, so none is made.
package com.vimedia.ad.common

import app.adsdk.api.render.LoadError

class ADParam {
    var positionName: String? = null
    var type: String? = null
    var strategyName: String? = null
    var id: Int = 0
    var ecpm: String? = null
    var loadError: LoadError? = null

    fun getPlatformName(): String? = null

    companion object {
        const val ADItemStaus_Loading = 0
        const val ADItemStaus_LoadFail = 1
        const val ADItemStaus_LoadSuccess = 2
        const val ADItemStaus_LoadUnknow = 3
        const val ADItemStaus_Opening = 4
        const val ADItemStaus_Opened = 5
        const val ADItemStaus_Closing = 6
        const val ADItemStaus_Closed = 7
    }
}
