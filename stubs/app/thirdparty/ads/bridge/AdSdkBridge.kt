// Stand-in for the bridge to the ad SDK (vendor-only, here under app.thirdparty.ads.bridge): getting it
// makes sure the SDK is set up; the stand-in SDK needs no setting up.
package app.thirdparty.ads.bridge

class AdSdkBridge private constructor() {
    companion object {
        private val lazyInstance by lazy { AdSdkBridge() }

        @JvmStatic
        fun getInstance(): AdSdkBridge = lazyInstance
    }
}
