package app.home.cleanup.manager.data

import android.app.usage.UsageStatsManager
import android.content.Context

/** When an app was last used, from the device's usage stats (UsageStatsManager, permission PACKAGE_USAGE_STATS). */
object AppUsageHelper {
    private const val YEAR = 365L * 24 * 60 * 60 * 1000

    /** The last time [packageName] was in the foreground within the last year; 0 if never; null when usage stats can't be read. */
    @JvmStatic
    fun lastUsed(context: Context, packageName: String): Long? {
        val manager = context.getSystemService(UsageStatsManager::class.java) ?: return null
        val now = System.currentTimeMillis()
        val stats = try {
            manager.queryAndAggregateUsageStats(now - YEAR, now)
        } catch (e: SecurityException) {
            return null
        }
        return stats[packageName]?.lastTimeUsed ?: 0L
    }
}
