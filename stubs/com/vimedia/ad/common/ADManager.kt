// Stand-in for the vimedia ad mediation SDK (com.vimedia.ad.common.ADManager, vendor-only): keeps the ad
// event callback the app sets; it loads no ads, so the callback is never called ("no ad").
package com.vimedia.ad.common

import app.adsdk.api.render.LoadError

class ADManager private constructor() {

    /** The SDK's ad event callback (its name in the SDK is obfuscated). */
    interface o00OOOO0 {
        fun o00OOOO0(param: ADParam?)
        fun oooO00o0(param: ADParam?, result: ADDefine.ADResult?, error: LoadError?)
        fun oo0O00O0(param: ADParam?, statusCode: Int)
        fun ooo0oooO(param: ADParam?)
    }

    var paramCallback: o00OOOO0? = null
        private set

    fun setADParamCallback(callback: o00OOOO0) {
        paramCallback = callback
    }

    /** Whether an ad for the position [name] is loaded and ready to show: never, as no ad loads here. */
    fun isADReady(name: String): Boolean = false

    /** The ready ad for the position [name]: none ("no ad"). */
    fun getReadyParam(name: String): ADParam? = null

    companion object {
        private val lazyInstance by lazy { ADManager() }

        @JvmStatic
        fun getInstance(): ADManager = lazyInstance
    }
}
