package app.debug.runtime.state

/**
 * The ad/config SDK's current run (its config, whose [Config.ttl] is the ad gate's time-out in seconds). The SDK is a
 * stand-in that never starts (see `app.debug.support.DeviceInfo.initialized`), so there is no current run and the
 * gate (`SyncWorker.DefaultSyncConfig`) keeps its default.
 */
object AppRuntime {
    class Config(val ttl: Long?)

    class Current(val config: Config?)

    @JvmStatic
    fun getCurrent(): Current? = null
}
