package app.debug.support

/** Facts about this install that the start gathers: its key ([getCachedKey]) and the work deferred to after the start. */
object DeviceInfo {
    @Volatile
    private var deferredDone = false

    /** Set while the install runs in the plain mode: callers then hide the wallet header, the news landing and the extra tabs. */
    @Volatile
    var started = false

    @JvmStatic
    fun isStarted(): Boolean = started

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

    /** Runs the deferred part of the device-info collection once. */
    @JvmStatic
    fun runDeferredInit() {
        if (deferredDone) return
        deferredDone = true
        getCachedKey()
    }
}
