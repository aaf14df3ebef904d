/*
 * For each package key, finds every record's file or folder under external storage and adds up
 * their sizes. It emits one ListItem per key with a child entry for each non-empty path. The run
 * is controlled by the cancelled and active flags inherited from BaseTaskFactory. Results reach
 * the caller only through update, one call per key processed.
 */
package app.storage.scan2

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Log
import app.base.core.di.component.holder.AppComponentHolder as AppInjector
import app.db.entity.RecordDetail
import io.reactivex.rxjava3.functions.Consumer
import app.manager.text.RecordPaths
import app.model.data.ListItem
import app.model.data.AppSizeInfo
import app.storage.util.FileOps
import java.io.File

class PackageSizeTask: BaseTaskFactory() {
    override fun calculateSizes(
        data: Map<String, List<RecordDetail>>,
        type: Int,
        update: Consumer<ListItem>
    ) {
        // A cancel requested before the run starts is used up here: the flag is cleared and this
        // run is skipped, so the next call runs normally.
        if (cancelled.get()) {
            cancelled.set(false)
            return
        }
        // The loop checks this flag before each key, so clearing it elsewhere stops work after the
        // current package finishes.
        active.set(true)
        val storagePath = FileOps.getExternalStoragePath()
        // With no storage root, nothing is emitted and active stays true.
        if (storagePath.isEmpty()) {
            Log.e(
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 104),
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 158)
            )
            return
        }
        for ((key, value) in data) {
            if (!active.get()) break

            val details = value
            val items = ArrayList<AppSizeInfo>()

            // The group's name comes from the first record with a non-null path, whether or not
            // that record's file is later found.
            var name = ""
            var size = 0L
            for (part in details) {
                if (name.isEmpty())
                    name = part.path ?: ""

                val path = RecordPaths.firstNonEmpty(part)
                if (path.isNullOrEmpty())
                    continue

                val target = File(storagePath, path)
                if (!target.exists())
                    continue

                // A path that is neither a folder nor a regular file counts as 0.
                val fileSize =
                    if (target.isDirectory) FileOps.getFolderSize(target)
                    else if (target.exists() && target.isFile) target.length()
                    else 0L

                // Zero-size paths are neither listed nor summed. For example, a 300-byte folder
                // and an empty file give size 300 and one child.
                if (fileSize > 0) {
                    val pathString = target.path
                    items.add(createTaskInfo(key, part, pathString, fileSize, type, null))
                    size += fileSize
                }
            }

            val appComponent = AppInjector.baseAppComponent
            val context = appComponent.context()
            val packageManager = context.packageManager
            // A package that is not installed gets a null icon instead of failing the whole scan.
            val icon: Drawable? = try {
                packageManager.getPackageInfo(key, 0).applicationInfo!!.loadIcon(packageManager)
            } catch (ex: PackageManager.NameNotFoundException) {
                null
            }
            // Emitted even when size is 0 and children is empty, so every key reached produces
            // exactly one item.
            update.accept(
                ListItem(
                    type,
                    name,
                    key,
                    icon,
                    size,
                    children = items
                )
            )
        }
    }

    companion object {
        init {
            // The decoded value is not used; only the call runs when the class loads.
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 231)
        }
    }
}
