/*
 * Collects the files of one app storage folder and reports them as a single list group with their
 * summed size. queryItems picks the source by API level: from API 30 up, listSafEntries reads a
 * saved tree URI from shared preferences and walks it through walkDirectory; below that,
 * listLegacyFiles lists a plain directory. Each MediaFile found becomes an AppSizeInfo child of
 * the group. Any exception during the scan makes queryItems return false without calling its
 * callback.
 */
package app.cache.scan

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.base.core.di.component.holder.AppComponentHolder
import app.model.data.AppSizeInfo
import app.model.data.KeyValuePair
import app.model.data.ListItem
import app.model.data.MediaFile
import app.media.source.base.MediaSource
import app.storage.util.FileOps
import java.io.File
import io.reactivex.rxjava3.functions.Consumer

class SafFileScanner : MediaSource() {
    fun listSafEntries(): List<MediaFile> {
        val result = mutableListOf<MediaFile>()
        // The preference file name and the key read below both come from helper calls with fixed
        // numeric arguments.
        val prefs = AppComponentHolder.baseAppComponent.application.getSharedPreferences(
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 127),
            Context.MODE_PRIVATE
        )
        val savedUriStr = prefs.getString(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 47), "")
        val uriPath = Uri.parse(savedUriStr)
        // A null DocumentFile here throws, and queryItems catches that and returns false.
        val dirFiles = DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application, uriPath)!!.uri
        if (dirFiles != null) {
            // Only top-level children that are directories, and whose document ID equals the two
            // helper strings joined together, are walked.
            for (item in DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application, dirFiles)!!.listFiles()) {
                if (item.isDirectory && DocumentsContract.getDocumentId(item.uri) ==
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 17) +
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 237)
                ) {
                    // Every file reported by walkDirectory is appended to result. The walk runs on
                    // this thread, so result is complete when the loop ends.
                    val callback = object : Consumer<MediaFile> {
                        override fun accept(mediaFile: MediaFile) {
                            result.add(mediaFile)
                        }
                    }
                    val dirFilesUri = item.uri
                    walkDirectory(dirFilesUri, callback)
                }
            }
        }
        return result
    }

    /**
     * Returns true for every item and removes nothing.
     */
    override fun deleteItems(adpListItem: ListItem): Boolean {
        return true
    }

    // Recurses through subdirectories; the files of the matching folder are reported to the callback
    fun walkDirectory(uri: Uri, callback: Consumer<MediaFile>) {
        // Each call reopens the given URI as a tree and lists its direct children.
        val childFiles = DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application, uri)!!.listFiles()
        for (file in childFiles) {
            if (file.isDirectory) {
                val documentId = DocumentsContract.getDocumentId(file.uri)
                // A directory whose ID differs from the target is searched recursively. The
                // matching directory is not recursed into: only its direct files are reported, and
                // its subfolders are skipped.
                if (documentId != o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 17) +
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 212)
                ) {
                    walkDirectory(file.uri, callback)
                } else {
                    for (docFile in DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application, file.uri)!!.listFiles()) {
                        if (docFile.isFile) {
                            val docName = docFile.name
                            // Takes the text after the last separator. With no separator,
                            // lastIndexOf gives -1, and -1 + 1 = 0 keeps the whole name.
                            val extension = if (docName != null) {
                                docName.substring(
                                    docName.lastIndexOf(
                                        o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 164)
                                    ) + 1
                                )
                            } else {
                                ""
                            }
                            val mediaFile = MediaFile(
                                docFile.lastModified(),
                                "",
                                docFile.length(),
                                extension,
                                docFile.name!!,
                                docFile.uri
                            )
                            // Each file is reported as soon as it is read, not gathered into a
                            // batch.
                            callback.accept(mediaFile)
                        }
                    }
                }
            }
        }
    }

    fun listLegacyFiles(): List<MediaFile>? {
        val result = mutableListOf<MediaFile>()
        // The directory path is the app storage path with a helper-built suffix added.
        val dirPath = o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.o0oOOOoo(
            byteArrayOf(), 201, StringBuilder().append(FileOps.getAppStorageDirPath())
        )
        val dir = File(dirPath)
        // A missing directory gives null, which queryItems treats as no files. An existing but
        // empty directory gives an empty list.
        if (!dir.exists()) return null
        // If listFiles returns null, the result stays empty.
        dir.listFiles()?.let { files ->
            for (file in files) {
                // name holds the text after the last separator, mimeType holds the full file name,
                // and path joins the directory and the name with "/".
                result.add(
                    MediaFile(
                        size = file.length(),
                        id = file.lastModified(),
                        name = file.name.substring(
                            file.name.lastIndexOf(
                                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 229)
                            ) + 1
                        ),
                        mimeType = file.name,
                        path = "$dirPath/${file.name}"
                    )
                )
            }
        }
        return result
    }

    override fun queryItems(callback: Consumer<ListItem>): Boolean {
        val fileList = mutableListOf<MediaFile>()
        // The group starts with count 0 and gets its count and children only after a scan
        // succeeds.
        val adpListItem = ListItem(
            4,
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 246),
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 201),
            null,
            0L,
            KeyValuePair(
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 12),
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 15)
            )
        )
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                // Use SAF protocol for Android 11 and above
                fileList.addAll(listSafEntries())
            } else {
                listLegacyFiles()?.let { fileList.addAll(it) }
            }
            val list = mutableListOf<AppSizeInfo>()
            var totalSize = 0L
            for (file in fileList) {
                // mimeType is copied into appName, id into dataSize, size into cacheSize and name
                // into versionName.
                list.add(
                    AppSizeInfo(
                        fileCount = 0,
                        dirCount = 100,
                        path = file.path,
                        appName = file.mimeType,
                        dataSize = file.id,
                        cacheSize = file.size,
                        versionName = file.name
                    )
                )
                // For example, files of 1,000 and 2,500 bytes give a count of 3,500.
                totalSize += file.size
            }
            adpListItem.count = totalSize
            adpListItem.children = list
        } catch (e: Exception) {
            // Failed null assertions also land here, so the callback is never called with a
            // partial group.
            return false
        }
        // Called once per successful query, with empty children if no files were found.
        callback.accept(adpListItem)
        return true
    }
}
