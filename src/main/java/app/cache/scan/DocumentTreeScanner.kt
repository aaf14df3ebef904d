/*
 * Collects cached media files and publishes them as a single ListItem. On Android 11 and later the
 * files come from a document tree whose URI is stored in shared preferences; on older versions
 * they come straight from a folder under the app storage directory. queryItems picks the source,
 * turns each MediaFile into an AppSizeInfo child and adds up their sizes. listTreeFiles finds the
 * matching top-level directory and passes it to scanTree, which recurses until it reaches a
 * directory with the expected document id and then reports that directory's plain files.
 */
package app.cache.scan

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.model.data.AppSizeInfo
import app.model.data.KeyValuePair
import app.model.data.ListItem
import app.model.data.MediaFile
import app.media.source.base.MediaSource
import app.storage.util.FileOps
import app.base.core.di.component.holder.AppComponentHolder
import app.text.builder.util.TextBuilders
import cipher.strings.StringCipher
import io.reactivex.rxjava3.functions.Consumer
import o0OoOOo0.oOOo0o0.o00OOOO0
import java.io.File

internal class DocumentTreeScanner : MediaSource() {

    // Reports the files of the matching directory and searches every other directory recursively.
    fun scanTree(uri: Uri, callback: Consumer<MediaFile>) {
        // The result of fromTreeUri is force-unwrapped, so a null result throws here; when the
        // call comes through queryItems, that exception makes it return false.
        val tree: DocumentFile = DocumentFile.fromTreeUri(
            AppComponentHolder.baseAppComponent.getApplication(), uri
        )!!

        for (file in tree.listFiles()) {
            if (file.isDirectory) {
                // Only a directory whose document id equals this joined value has its files
                // reported. Files that sit directly in any other directory are skipped, and only
                // that directory's subdirectories are searched.
                if (DocumentsContract.getDocumentId(file.uri) == StringCipher.decrypt(byteArrayOf(), 101) + o00OOOO0.ooO0OO0O(byteArrayOf(), 201)) {
                    for (f in DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.getApplication(), file.uri)!!.listFiles()) {
                        if (f.isFile) {
                            // The display name is the text after the first marker. If the marker
                            // is absent, indexOf returns -1 and the +1 keeps the whole name; a
                            // null name gives an empty string.
                            val sub = f.name?.substring(f.name!!.indexOf(StringCipher.decrypt(byteArrayOf(), 149)) + 1) ?: ""
                            callback.accept(
                                MediaFile(
                                    f.lastModified(),
                                    "",
                                    f.length(),
                                    sub,
                                    f.name!!,
                                    f.uri
                                )
                            )
                        }
                    }
                } else {
                    // The recursion has no depth limit, so its depth follows the depth of the
                    // tree.
                    scanTree(file.getUri(), callback)
                }
            }
        }
    }

    override fun queryItems(callback: Consumer<ListItem>): Boolean {
        val root = ListItem(
            4,
            o00OOOO0.ooO0OO0O(byteArrayOf(), 208),
            o00OOOO0.ooO0OO0O(byteArrayOf(), 211),
            null,
            detail = KeyValuePair(o00OOOO0.ooO0OO0O(byteArrayOf(), 212), StringCipher.decrypt(byteArrayOf(), 121))
        )

        // Any exception while listing or converting ends the query: the callback is not called and
        // false is returned.
        try {
            val child = ArrayList<MediaFile>()

            // Android 11 and later read through the saved document tree, older versions read the folder directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                child.addAll(listTreeFiles())
            } else {
                listCacheFiles()?.let { child.addAll(it) }
            }

            var size = 0L
            val children = ArrayList<AppSizeInfo>()

            for (mediaFile in child) {
                children.add(
                    AppSizeInfo(
                        fileCount = 0,
                        dirCount = 100,
                        appName = mediaFile.mimeType,
                        versionName = mediaFile.name,
                        path = mediaFile.path,
                        cacheSize = mediaFile.size,
                        dataSize = mediaFile.id,
                        iconUri = mediaFile.uri
                    )
                )
                // The total is the sum of the file lengths, so files of 1024 and 2048 bytes give a
                // count of 3072.
                size += mediaFile.size
            }

            root.count = size
            root.children = children
        } catch (ignore: Exception) {
            return false
        }

        // The callback runs outside the try block, so an exception it throws propagates to the
        // caller.
        callback.accept(root)
        return true

    }

    fun listTreeFiles(): List<MediaFile> {
        val cache = ArrayList<MediaFile>()
        // The tree URI granted earlier is kept in the shared preferences.
        val share: SharedPreferences = AppComponentHolder.baseAppComponent.getApplication().getSharedPreferences(StringCipher.decrypt(byteArrayOf(), 127), Context.MODE_PRIVATE)
        // If no URI has been stored, the default string is parsed instead, and the force-unwrap
        // below throws if fromTreeUri returns null for it.
        val uri = Uri.parse(share.getString(o00OOOO0.ooO0OO0O(byteArrayOf(), 47), ""))
        DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.getApplication(), uri)!!.getUri()?.let { rootUri ->
                for (file in DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.getApplication(), rootUri)!!.listFiles()) {
                    // Only top-level directories with this id are scanned. Inside them, scanTree
                    // compares document ids against a different suffix.
                    if (file.isDirectory && DocumentsContract.getDocumentId(file.uri) == StringCipher.decrypt(byteArrayOf(), 101) + o00OOOO0.ooO0OO0O(byteArrayOf(), 134)) {
                        scanTree(file.uri) { file -> cache.add(file) }
                    }
                }
            }
        return cache
    }

    fun listCacheFiles(): List<MediaFile>? {
        val cache = ArrayList<MediaFile>()
        val builder = TextBuilders.builderOf(FileOps.getAppStorageDirPath())
        val path = TextBuilders.appendDecrypted(byteArrayOf(), 202, builder)
        val root = File(path)
        // A missing folder gives null, while a failed listFiles gives an empty list; queryItems
        // treats both as having no files.
        if (!root.exists()) return null
        var files: Array<File> = root.listFiles() ?: return cache
        for (file in files!!) {

            // As in scanTree, a name without the marker is kept whole.
            val showName: String = file.name.substring(file.name.indexOf(o00OOOO0.ooO0OO0O(byteArrayOf(), 223)) + 1)

            cache.add(
                MediaFile(
                    file.lastModified(),
                    TextBuilders.builderEndingWith(path, '/').append(file.name).toString(),
                    file.length(),
                    showName,
                    file.name
                )
            )
        }

        return cache
    }

    override fun deleteItems(item: ListItem): Boolean {
        return true
    }
}
