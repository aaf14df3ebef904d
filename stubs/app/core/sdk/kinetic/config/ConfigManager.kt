// Stand-in for the Kinetic ad/config SDK's config manager (renamed in this tree to app.core.sdk.kinetic.config,
// vendor-only): holds the config listeners the app registers. No SDK runs here, so no ad or MM config ever
// arrives (adConfig and mmConfig stay null) and no listener is called.
package app.core.sdk.kinetic.config

import app.sdk.core.callback.ConfigResultCallback
import java.util.concurrent.CopyOnWriteArrayList

class ConfigManager private constructor() {

    /** Told of MM (buy channel) config results. */
    interface MMListener {
        fun onMMResult(ppType: String?, mmResult: String?)
    }

    val configListeners = CopyOnWriteArrayList<ConfigResultCallback>()

    /** The loaded ad config; null while none has arrived. */
    val adConfig: com.vimedia.core.kinetic.config.ADConfig? = null

    /** The loaded customer config; null while none has arrived. */
    val customerConfig: app.data.store.local.file.FileUtils? = null

    /** The loaded MM config; null while none has arrived. */
    val mmConfig: Any? = null

    private val mmListeners = CopyOnWriteArrayList<MMListener>()

    fun registerMmListener(listener: MMListener) {
        mmListeners.add(listener)
    }

    companion object {
        private val lazyInstance by lazy { ConfigManager() }

        @JvmStatic
        fun getInstance(): ConfigManager = lazyInstance
    }
}
