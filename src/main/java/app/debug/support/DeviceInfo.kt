package app.debug.support

/** Facts about this install that the start gathers: its key ([getCachedKey]) and the work deferred to after the start. */
object DeviceInfo {
    @Volatile
    private var deferredDone = false

    /** Set while the install runs in the plain mode: callers then hide the wallet header, the news landing and the extra tabs. */
    @Volatile
    var started = false

    /**
     * The ad/config SDK's state, which the config workers (com.tz.gg.appproxy.wk) check: the SDK is a stand-in
     * here (stubs/app/core/sdk/kinetic) that never starts, so it is never [initialized], has no session and
     * its config state stays unknown.
     */
    @Volatile
    var initialized = false

    /** Whether the online-config worker may refresh the online session; nothing in the start turns it on. */
    @Volatile
    var enabled = false

    val appCfgState = com.tz.gg.appproxy.AppCfgState(app.config.code.ConfigCodeChecker())

    /** The install's facts as the config requests (RequestSigner) name them. */
    val instance get() = this

    val eventBus get() = app.base.common.core.util.log.Logger.tag("DeviceInfo")

    /** The SDK's config: the stand-in SDK has none to refresh or load. */
    object appConfig {
        fun refresh() {}

        /** The SDK's app id, which also keys the config requests' signature (RequestSigner). */
        fun getAppId(): String = DeviceInfo.getAppId()
    }

    object configLoader {
        fun init() {}
    }

    /** The SDK's session: none, as the SDK never starts. */
    @JvmStatic
    fun getSession(): Any? = null

    @JvmStatic
    fun isStarted(): Boolean = started

    /** Whether this install runs in debug mode (the debug marker). */
    fun isDebug(): Boolean = DebugMarker.isMarkerPresent()

    /** When this app was first installed (ms), from the package manager. */
    @JvmStatic
    val storedLong: Long
        get() = app.base.core.di.component.holder.AppComponentHolder.baseAppComponent.context().let {
            it.packageManager.getPackageInfo(it.packageName, 0).firstInstallTime
        }

    @JvmStatic
    fun getCachedKey(): String = AppInfo.cachedKey()

    /** Whether the phone is a vivo (by its maker), where the permission step may be skipped once asked. */
    @JvmStatic
    fun isBuchOrVivo(): Boolean = android.os.Build.MANUFACTURER.equals("vivo", ignoreCase = true)

    /** The app's version name, from the package manager. */
    @JvmStatic
    fun getCachedName(): String = packageInfo().versionName ?: ""

    private fun packageInfo() = app.base.core.di.component.holder.AppComponentHolder.baseAppComponent.context().let {
        it.packageManager.getPackageInfo(it.packageName, 0)
    }

    /** The app's version name, and this install's key as its device id, as the config requests (RequestSigner) name them. */
    fun getVersionName(): String = getCachedName()

    fun getDeviceId(): String = getCachedKey()

    /** The app's version code, from the package manager. */
    @JvmStatic
    fun getVersionInt(): Int = packageInfo().versionCode

    // The product id, channel, app key and app id come with the app's build settings, which this tree lacks.
    @JvmStatic
    fun getProductId(): String = ""

    @JvmStatic
    fun getChannel(): String = ""

    @JvmStatic
    fun getAppKey(): String = ""

    @JvmStatic
    fun getAppId(): String = ""

    @JvmStatic
    fun getBrand(): String = android.os.Build.BRAND

    @JvmStatic
    fun getModel(): String = android.os.Build.MODEL

    /** Runs the deferred part of the device-info collection once. */
    @JvmStatic
    fun runDeferredInit() {
        if (deferredDone) return
        deferredDone = true
        getCachedKey()
    }
}
