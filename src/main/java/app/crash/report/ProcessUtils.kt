/*
 * Queries and acts on device processes through the ActivityManager of the application held by
 * AppComponentHolder, looked up afresh on each access so no state is kept. killBackgroundProcesses
 * walks the list from getUserPackages, which keeps installed packages that are not system,
 * updated-system or stopped, and are not this app.
 */
package app.crash.report

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.base.core.di.component.holder.AppComponentHolder

object ProcessUtils {

    init {
        // The decoded value is not used.
        o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 181)
    }

    val activityManager: ActivityManager
        get() {
            return AppComponentHolder.baseAppComponent.application()
                .getSystemService(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 3)) as ActivityManager
        }

    fun killBackgroundProcesses(): Int {
        return try {
            val manager = activityManager
            val userPackages = getUserPackages()

            userPackages?.forEach { packageInfo ->
                manager.killBackgroundProcesses(packageInfo.packageName)
            }

            // Returns the number of packages handled, or 3 when the package list is null or any
            // call throws, so a result of 3 can mean either case.
            userPackages?.size ?: 3
        } catch (ex: Exception) {
            ex.printStackTrace()
            3
        }
    }

    fun getUserPackages(): List<PackageInfo>? {
        val appComponent = AppComponentHolder.baseAppComponent
        val packageManager: PackageManager = appComponent.application().packageManager ?: return null

        return packageManager.getInstalledPackages(0).filter {
            val flags = it.applicationInfo.flags
            flags and ApplicationInfo.FLAG_SYSTEM == 0 &&
            flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP == 0 &&
            flags and ApplicationInfo.FLAG_STOPPED == 0 &&
            it.packageName != appComponent.application().packageName
        }
    }

    fun isAppForeground(): Boolean {
        val appComponent = AppComponentHolder.baseAppComponent
        val context = appComponent.application()
        val processes = activityManager.runningAppProcesses
        return processes?.any {
            // Importance 100 is ActivityManager's IMPORTANCE_FOREGROUND; a null process list
            // counts as background.
            it.importance == 100 && it.processName == context.applicationInfo.processName
        } ?: false
    }

    fun getMemoryUsagePercent(): Long {
        val manager = activityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        manager.getMemoryInfo(memoryInfo)
        val totalMem = memoryInfo.totalMem
        // Used share of total memory: with 4000 MB total and 1000 MB available, this gives 3000 /
        // 4000 × 100 = 75.
        return ((totalMem - memoryInfo.availMem) / totalMem.toFloat() * 100).toLong()
    }
}
