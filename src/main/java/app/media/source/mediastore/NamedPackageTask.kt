/*
 * Sizes a single package, chosen by name, using the same lookup, scanner choice and deletion as
 * the app-wide sources. The constructor's packageName drives queryItems. There are three outcomes:
 * an empty name returns false with no callback. No stored records sends an empty ListItem to
 * onDone and returns false. Otherwise it returns true after starting the size calculation.
 */
package app.media.source.mediastore

import android.os.Build
import android.util.Log
import app.adapt.files.PackageScanner
import app.cache.repository.PageRepository
import app.media.source.base.MediaSource
import app.model.data.ListItem
import app.storage.scan2.DocumentScanner
import app.storage.scan2.PackageSizeCallback
import app.storage.scan2.PackageSizeTask
import app.storage.util.FileOps
import io.reactivex.rxjava3.functions.Consumer

class NamedPackageTask(val packageName: String, groupName: String) : MediaSource() {

    var runner: PackageSizeCallback? = null

    override fun queryItems(onDone: Consumer<ListItem>): Boolean {
        // An empty name returns false before any lookup, and onDone is not called.
        if (packageName.isEmpty()) return false

        val pkgs = listOf(packageName)
        val dbPkgs = PageRepository.instance().loadPages(pkgs)
        Log.i(
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 229) + packageName,
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 199) + dbPkgs?.size
        )

        // Unlike the app-wide sources, a missing record still completes the callback. onDone gets
        // an empty ListItem, so a caller that waits on onDone is not left hanging.
        if (dbPkgs.isNullOrEmpty()) {
            Log.e(
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 175) + packageName,
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 242)
            )
            onDone.accept(ListItem())
            return false
        }

        runner = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DocumentScanner()
        } else {
            PackageSizeTask()
        }
        // The scan map is built from the one-element name list and its records, then sized by the
        // scanner chosen above.
        runner!!.calculateSizes(PackageScanner.scanPackages(pkgs, dbPkgs), update = onDone)

        return true
    }

    /**
     * Deletes the children's paths in order. The first exception returns false, and deletions
     * already done stay done.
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
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 41)
        }
    }
}
