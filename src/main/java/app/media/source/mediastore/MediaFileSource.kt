/*
 * Reads rows from the MediaStore files table and keeps those whose file PackageManager can parse
 * as a package archive, wrapping each one as a ListItem. queryItems reads a title, path and size
 * from each row and passes them to buildItem, which returns null for rows it cannot use. Accepted
 * items go to the callback. deleteItems removes the paths held in an item's children, which
 * matches the single child that buildItem creates.
 */
package app.media.source.mediastore

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.provider.MediaStore
import android.util.Log
import app.base.core.di.component.holder.AppComponentHolder
import app.util.file.FileUtils
import app.media.source.base.MediaSource
import app.model.data.AppSizeInfo
import app.model.data.ListItem
import app.storage.util.FileOps
import text.codec.StringCodec
import codec.strings.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class MediaFileSource : MediaSource() {

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 183)
        }
    }

    override fun queryItems(callback: Consumer<ListItem>): Boolean {
        var cursor: Cursor? = null

        try {
            val contentUri = MediaStore.Files.getContentUri(StringCodec.decode(byteArrayOf(), 27))
            val projection = arrayOf<String>()
            val selection = StringDecoder.decode(byteArrayOf(), 14)
            val selectionArgs = arrayOf<String>()
            val sortOrder: String? = null
            val resolver = AppComponentHolder.baseAppComponent.context.contentResolver
            cursor = resolver.query(contentUri, projection, selection, selectionArgs, sortOrder)
            // A null cursor means the query could not run, and the method returns false. This is
            // the only false result, because errors thrown later are caught and still end in true.
            if (cursor == null) {
                Log.i(StringCodec.decode(byteArrayOf(), 248), StringCodec.decode(byteArrayOf(), 64))
                return false
            }
            // getColumnIndexOrThrow throws if a column is missing. The catch block takes that
            // exception, so no rows are read and the method still returns true.
            val columnIndex0 = cursor.getColumnIndexOrThrow(StringCodec.decode(byteArrayOf(), 183))
            val columnIndex1 = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 184))
            val columnIndex2 = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 247))
            while (cursor.moveToNext()) {
                val title = cursor.getString(columnIndex0)
                val data: String = cursor.getString(columnIndex1)
                val size = cursor.getLong(columnIndex2)
                Log.i(StringCodec.decode(byteArrayOf(), 206),
                    StringDecoder.decode(byteArrayOf(), 118) + title + StringCodec.decode(byteArrayOf(), 115) + data + StringDecoder.decode(
                        byteArrayOf(),
                        179
                    ) + size
                )
                // Rows that buildItem rejects produce null and are skipped, so the callback
                // receives only built items.
                buildItem(title, size, data)?.let { callback.accept(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on every exit path, including the early null return, where the safe call does
            // nothing.
            cursor?.close()
        }
        return true
    }

    override fun deleteItems(item: ListItem): Boolean {
        try {
            // A null children list deletes nothing and still returns true. An exception from one
            // delete stops the loop, leaving the later paths untouched, and returns false.
            item.children?.forEach {
                FileOps.delete(it.path)
            }
            return true
        } catch (e: Exception) {
            return false
        }
    }

    fun buildItem(title: String, size: Long, data: String): ListItem? {
        // Zero or negative sizes are rejected before any file or PackageManager work.
        if (size <= 0) {
            Log.d(StringCodec.decode(byteArrayOf(), 190), StringDecoder.decode(byteArrayOf(), 237))
            return null
        }
        val context = AppComponentHolder.baseAppComponent.context
        var packageInfo: PackageInfo? = null
        val file = with(FileUtils) { data.toFile() }
        // Parsing is tried only for an existing regular file. A missing file, a directory or a
        // parse failure all leave packageInfo null.
        if (file != null && file.exists() && file.isFile) {
            try {
                val pm = context.packageManager
                packageInfo = if (pm != null) {
                    pm.getPackageArchiveInfo(data, 0)
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                packageInfo = null
            }
        }
        if (packageInfo == null) {
            Log.d(StringCodec.decode(byteArrayOf(), 21), StringDecoder.decode(byteArrayOf(), 137))
            return null
        } else {
            val name = packageInfo.packageName
            val versionName = packageInfo.versionName
            val enabledPackageManager = AppComponentHolder.baseAppComponent.context.packageManager
            // Installed state is looked up by package name. A package that is not installed makes
            // the lookup throw, and it counts as not enabled.
            val enabled = try {
                enabledPackageManager.getApplicationInfo(name, 0).enabled
            } catch (e: Exception) {
                false
            }
            // The label is 'v', the version name, a space, then one of two decoded strings chosen
            // by enabled; for example, version 2.1 gives "v2.1 " followed by that string.
            val nameBuild = StringBuilder().append('v')
                .append(versionName)
                .append(' ')
                .append(if (enabled) StringDecoder.decode(byteArrayOf(), 23) else StringCodec.decode(byteArrayOf(), 103))
                .toString()

            val child = AppSizeInfo(
                fileCount = 0,
                rank = 6,
                appName = StringDecoder.decode(byteArrayOf(), 174),
                versionName = nameBuild,
                cacheSize = size,
                path = data
            )
            val children = ArrayList<AppSizeInfo>()
            children.add(child)
            val iconContext = AppComponentHolder.baseAppComponent.context
            val icon = try {
                packageInfo.applicationInfo.loadIcon(iconContext.packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            return ListItem(
                type = 5,
                title = title,
                appName = name,
                icon = icon,
                count = size,
                children = children,
            )
        }
    }
}
