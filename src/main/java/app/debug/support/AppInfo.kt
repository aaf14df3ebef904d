package app.debug.support

import app.base.core.di.component.holder.AppComponentHolder

/** Facts about the running app. */
object AppInfo {
    /** The app's own log. */
    @JvmStatic
    fun logger(): app.base.common.core.util.log.Logger.Instance = app.base.common.core.util.log.Logger.tag("AppInfo")

    /** The network time last fetched (kept by [ad.timesync.SyncTimeHolder]). */
    @JvmStatic
    fun lastOnlineTime(): kotlin.reflect.KProperty0<Long> = ad.timesync.SyncTimeHolder::lastSyncTime

    @JvmStatic
    fun getPackageName(): String = AppComponentHolder.baseAppComponent.context.packageName

    /** A key made once for this install and kept in the app's settings. */
    @JvmStatic
    fun cachedKey(): String {
        val prefs = AppComponentHolder.baseAppComponent.context.getSharedPreferences("app_info", android.content.Context.MODE_PRIVATE)
        return prefs.getString("cached_key", null)
            ?: java.util.UUID.randomUUID().toString().replace("-", "").also { prefs.edit().putString("cached_key", it).apply() }
    }
}
