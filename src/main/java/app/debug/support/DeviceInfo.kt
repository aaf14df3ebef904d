package app.debug.support

/** Facts about this install that the start gathers: its key ([getCachedKey]) and the work deferred to after the start. */
object DeviceInfo {
    @Volatile
    private var deferredDone = false

    @JvmStatic
    fun getCachedKey(): String = AppInfo.cachedKey()

    /** Runs the deferred part of the device-info collection once. */
    @JvmStatic
    fun runDeferredInit() {
        if (deferredDone) return
        deferredDone = true
        getCachedKey()
    }
}
