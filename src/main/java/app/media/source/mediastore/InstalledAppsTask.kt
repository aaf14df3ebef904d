/*
 * Builds the same kind of app size listing as the other user-app source: all user-installed apps
 * except this one, sized by DocumentScanner on Android 11 and later or by PackageSizeTask before
 * that. Records are read straight from the page store's DAO and passed to cachePages before they
 * are checked, with both counts logged on the way. When records exist, they are turned into a scan
 * map and handed to runner, which sends results to onDone. Otherwise queryItems returns false
 * without any callback. deleteItems removes the paths of a ListItem's children.
 */
package app.media.source.mediastore

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Build
import android.util.Log
import app.adapt.files.PackageScanner
import app.base.core.di.component.holder.AppComponentHolder
import app.cache.repository.PageRepository
import app.media.source.base.MediaSource
import app.model.data.ListItem
import app.storage.scan2.DocumentScanner
import app.storage.scan2.PackageSizeCallback
import app.storage.scan2.PackageSizeTask
import app.storage.util.FileOps
import io.reactivex.rxjava3.functions.Consumer

class InstalledAppsTask : MediaSource() {

    var runner: PackageSizeCallback? = null

    /**
     * Returns true only after sizing has started. All results arrive later through onDone.
     */
    override fun queryItems(onDone: Consumer<ListItem>): Boolean {
        val ctx = AppComponentHolder.baseAppComponent.context()
        val pkgs = ArrayList<PackageInfo>()

        // Only user-installed apps other than this one
        ctx.packageManager.getInstalledPackages(0).forEach {
            if (it != null) {
                val appInfo = it.applicationInfo
                if (appInfo != null && it.packageName != ctx.packageName &&
                    (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0
                ) {
                    pkgs.add(it)
                }
            }
        }

        // The log message ends with the number of user packages kept by the filter above.
        Log.i(
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 198),
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 137) + pkgs.size
        )
        val pkgNames = pkgs.map { it.packageName }
        val pageStore = PageRepository.instance().pageStore
        val dbPkgs = pageStore.dao.findByNames(pkgNames)
        // This runs before the null/empty check below, so cachePages receives the raw lookup
        // result even when nothing matched.
        pageStore.cachePages(dbPkgs)
        Log.i(
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 89),
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 85) + dbPkgs?.size
        )

        // An empty or null result ends the query with no call to onDone, and runner stays null.
        if (dbPkgs.isNullOrEmpty()) {
            Log.e(
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 127),
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 36)
            )
            return false
        }

        val map = PackageScanner.scanPackages(pkgNames, dbPkgs)
        // Both scanners implement PackageSizeCallback, so the call below does not depend on which
        // one was chosen.
        runner = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DocumentScanner()
        } else {
            PackageSizeTask()
        }
        runner!!.calculateSizes(map, update = onDone)

        return true
    }

    /**
     * Stops at the first failing delete and returns false, and earlier deletions are not undone.
     * Null children count as success.
     */
    override fun deleteItems(item: ListItem): Boolean {
        return try {
            item.children?.forEach {
                FileOps.delete(it.path)
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        init {
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 233)
        }
    }
}
