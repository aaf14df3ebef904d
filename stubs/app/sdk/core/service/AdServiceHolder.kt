// Stand-in for the ad SDK's ad service holder (vendor-only; here under app.sdk.core.service): the SDK's ads
// waiting to be shown, by ad id. The stand-in SDK loads no ads, so it stays empty.
package app.sdk.core.service

class AdServiceHolder private constructor() {

    val pendingAds = HashMap<Int, Any?>()

    companion object {
        val instance by lazy { AdServiceHolder() }
    }
}
