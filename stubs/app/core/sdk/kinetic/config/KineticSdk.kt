// Stand-in for the Kinetic ad/config SDK's entry (renamed in this tree to app.core.sdk.kinetic.config,
// vendor-only, JNI): nothing to start here.
package app.core.sdk.kinetic.config

import android.content.Context

object KineticSdk {
    @JvmStatic
    fun init(context: Context, config: InitConfig) {
    }
}
