package ad.loader2

/**
 * The ad gate: the Application sets the condition (see AppLifecycleCallback) under which ads are
 * blocked; ad loaders ask [isBlocked] before they load.
 */
class Snack private constructor() {

    private var condition: (() -> Boolean)? = null

    fun setCondition(condition: () -> Boolean) {
        this.condition = condition
    }

    /** True while the condition holds; false when none is set. */
    fun isBlocked(): Boolean = condition?.invoke() ?: false

    /** The ad SDK's ad config (its ad positions); throws while none has loaded. */
    val config: com.vimedia.core.kinetic.config.ADConfig
        get() = app.core.sdk.kinetic.config.ConfigManager.getInstance().adConfig ?: throw IllegalStateException("no ad config")

    /** The ad SDK's customer config (holds the ad token); throws while none has loaded. */
    val tokenConfig: app.data.store.local.file.FileUtils
        get() = app.core.sdk.kinetic.config.ConfigManager.getInstance().customerConfig ?: throw IllegalStateException("no customer config")

    /**
     * The config the ad SDK delivers: [config] holds it once loaded (null until then) and tells its observers;
     * [adConfig] likewise the ad positions config (the results of ad.status.helper.LoadConfig / FetchConfig). [filters] ([register]) decide which ad items may load.
     */
    class ConfigEvents private constructor() {
        val config = androidx.lifecycle.MutableLiveData<Any>()
        val adConfig = androidx.lifecycle.MutableLiveData<Any>()
        val filters = java.util.concurrent.CopyOnWriteArrayList<app.model.data.Transformer<Any, Boolean>>()

        /** Whether config events are logged (on while the debug marker is present). */
        @Volatile
        var logEnabled = false
            private set

        /** The ad positions of the last ad config result ([adConfig]); null before one arrived. */
        fun getAdItemList(): app.ad.request.AdItemList? =
            app.ad.common.core.runtime.AppRuntime.getInstance().getAdConfig()

        /** The ad position of [key] (by name) in the last ad config result. */
        fun get(key: String) = getAdItemList()?.getItem(key, 1)

        fun register(filter: app.model.data.Transformer<Any, Boolean>) {
            filters.addIfAbsent(filter)
        }

        fun setEnabled(enabled: Boolean) {
            logEnabled = enabled
        }

        companion object {
            private val lazyInstance by lazy { ConfigEvents() }

            @JvmStatic
            fun getInstance(): ConfigEvents = lazyInstance
        }
    }

    companion object {
        private val lazyInstance by lazy { Snack() }

        @JvmStatic
        fun getInstance(): Snack = lazyInstance
    }
}
