// Stand-in for the ad SDK's start hook run from Application.attachBaseContext (vendor-only SDK, here under
// app.bootstrap.sdk.init.starter): there is no SDK to attach, so the start does nothing.
package app.bootstrap.sdk.init.starter

import android.app.Application
import android.content.Context

object SdkBootstrap {
    @JvmStatic
    fun start(app: Application, context: Context) {
    }
}
