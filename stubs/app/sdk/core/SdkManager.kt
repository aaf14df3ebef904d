// Stand-in for the Kinetic ad SDK's core manager (vendor-only SDK, here under app.sdk.core): the SDK is not
// installed here, so init does nothing; no config or ad is ever loaded ("no ad").
package app.sdk.core

import android.app.Application

object SdkManager {
    @JvmStatic
    fun init(application: Application) {
    }
}
