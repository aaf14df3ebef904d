// Stand-in for the ad SDK's native ad service (vendor-only; here under app.sdk.core.service): gives the
// native data of a loaded ad. The stand-in SDK loads no ads, so there is none ("no ad").
package app.sdk.core.service

import com.vimedia.ad.common.ADParam

class BaseAdapter private constructor() {

    fun loadNativeData(adParam: ADParam): NativeData? = null

    companion object {
        val instance by lazy { BaseAdapter() }
    }
}
