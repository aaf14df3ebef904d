/*
 * Finds files on external storage by walking directories recursively and turns each match into a
 * ContentItem. scanInstalledApps picks the storage root, and collectFiles walks it depth first
 * with ApkFileFilter, which lets every directory through and keeps files whose names end with a
 * decoded suffix. For each file found, the label, icon and package name are read from getApkInfo
 * on the app context, and size and modification time are read from the file itself. The object
 * init block runs one decode when the object loads.
 */
package app.storage.scan

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Environment
import app.base.core.di.component.holder.AppComponentHolder
import support.strings.StringDecoder
import app.crash.report.LogHelper
import app.data.dao.ContentItem
import app.util.text.codec.bytes.ByteStringDecoder
import app.util.file.FileUtils
import app.util.file.getApkInfo
import java.io.File
import java.io.FileFilter

object ExternalAppScanner {
    init {
        // Decoded once when the object loads; the result is not kept.
        StringDecoder.decode(byteArrayOf(), 205)
    }

    fun scanInstalledApps(): List<ContentItem> {
        val files = ArrayList<File>()
        val root = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            Environment.getExternalStorageDirectory().absolutePath
        } else {
            ""
        }
        // The suffix is decoded on every call, and collectFiles adds its results to files.
        collectFiles(files, File(root), ApkFileFilter(ByteStringDecoder.decode(byteArrayOf(), 29)))

        // Presized to the number of matches, because each file gives exactly one item.
        val items = ArrayList<ContentItem>(files.size)
        for (file in files) {
            LogHelper.logWarning(
                ByteStringDecoder.decode(byteArrayOf(), 213),
                StringDecoder.decode(byteArrayOf(), 125) + file.path
            )
            val path = file.path
            // Each getApkInfo lookup is repeated for label, icon and package name, and each falls
            // back to an empty string or null when the lookup returns null.
            val label: String = run {
                val ctx = AppComponentHolder.baseAppComponent.getContext()
                val info = getApkInfo(ctx, path)
                if (info != null) ctx.packageManager.getApplicationLabel(info).toString() else ""
            }
            val icon: Drawable? = run {
                val ctx2 = AppComponentHolder.baseAppComponent.getContext()
                val info2 = getApkInfo(ctx2, path)
                if (info2 != null) ctx2.packageManager.getApplicationIcon(info2) else null
            }
            val pkg = getApkInfo(AppComponentHolder.baseAppComponent.getContext(), path)?.packageName ?: ""
            val size = file.length()
            val sizeText = FileUtils.formatSize(file.length())
            items.add(
                ContentItem(
                    title = label,
                    subtitle = pkg,
                    category = path,
                    createdAt = file.lastModified(),
                    icon = icon,
                    sizeBytes = size,
                    packageName = sizeText
                )
            )
        }
        return items
    }

    /**
     * Adds [file] if it is a regular file; otherwise walks the children accepted by [filter].
     */
    fun collectFiles(output: MutableList<File>, file: File?, filter: FileFilter) {
        // A null or missing path adds nothing and stops quietly.
        if (file == null || !file.exists()) return
        // A file passed in directly is added without the filter check; only children of
        // directories are filtered.
        if (file.isFile) {
            output.add(file)
            return
        }
        // listFiles returns null for a directory that cannot be listed, which adds nothing. The
        // recursion is as deep as the directory tree.
        file.listFiles(filter)?.forEach { collectFiles(output, it, filter) }
    }

    fun delete(context: Context, path: String) {
        // Not implemented.
    }

    /**
     * Null is rejected, and every directory is accepted so the walk can descend. A file passes
     * when its name ends with namePattern in any case: with pattern "ab", a file named "xAB"
     * passes.
     */
    class ApkFileFilter(val namePattern: String) : FileFilter {
        override fun accept(file: File?): Boolean {
            val f = file ?: return false
            if (!f.isDirectory) {
                return f.name.endsWith(namePattern, ignoreCase = true)
            }
            return true
        }
    }
}
