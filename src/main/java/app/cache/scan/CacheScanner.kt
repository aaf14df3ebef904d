/*
 * Scans the app storage area for files one folder level below a computed target directory whose
 * names end with a fixed suffix, and reports them to the callback as one category ListItem. Each
 * matching file first becomes a MediaFile, then an AppSizeInfo child holding a TrackEntry with a
 * random id. The category's count is the total byte length of the matched files. queryItems
 * returns true whether or not anything matched.
 */
package app.cache.scan

import app.media.source.base.MediaSource
import app.model.data.AppSizeInfo
import app.model.data.KeyValuePair
import app.model.data.ListItem
import app.model.data.MediaFile
import app.storage.util.FileOps
import app.model4.TrackEntry
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import kotlin.random.Random

class CacheScanner : MediaSource() {
    override fun queryItems(callback: Consumer<ListItem>): Boolean {
        // The category item is built first, and its count and children are filled in only after
        // every file has been collected.
        val catItem = ListItem(
            3,
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 242),
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 183),
            null,
            detail = KeyValuePair(
                key = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 159),
                value = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 75)
            )
        )
        // MediaFile carries the raw file data here: id holds lastModified, name holds the absolute
        // path and size holds the length in bytes.
        val sizeInfos = mutableListOf<MediaFile>()
        val externalPath = o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oOO00ooO(FileOps.getAppStorageDirPath())
        val targetPath = o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.o0oOOOoo(byteArrayOf(), 18, externalPath)
        val targetDir = File(targetPath)
        // Collects the matching files found one folder level below the target directory
        if (targetDir.exists() && targetDir.isDirectory) {
            // listFiles returns null for unreadable folders, and the ?. call then skips that
            // folder. Files lying directly in targetDir are never counted, only those inside its
            // subfolders.
            targetDir.listFiles()?.forEach { item: File ->
                if (item.isDirectory) {
                    item.listFiles()?.forEach { file: File ->
                        if (file.isFile && file.name.endsWith(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 57))) {
                            sizeInfos.add(
                                MediaFile(
                                    id = file.lastModified(),
                                    name = file.absolutePath,
                                    size = file.length()
                                )
                            )
                        }
                    }
                }
            }
        }

        val list = mutableListOf<AppSizeInfo>()
        var totalMock = 0L
        // Each MediaFile becomes one AppSizeInfo, with dataSize taking the modification time and
        // cacheSize taking the byte length.
        sizeInfos.forEach { size: MediaFile ->
            list.add(
                AppSizeInfo(
                    rank = 0,
                    fileCount = 3,
                    versionName = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 127),
                    appName = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 62),
                    dataSize = size.id,
                    cacheSize = size.size,
                    path = size.name,
                    appInfo = (1L..Long.MAX_VALUE).random(Random.Default).let { id: Long -> TrackEntry(
                        trackId = id,
                        title = size.name,
                        artist = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 152)
                    ) }
                )
            )
            // For example, matches of 100 and 250 bytes give a count of 350, while no matches
            // leave the count at 0 and the children list empty.
            totalMock += size.size
        }
        catItem.count = totalMock
        catItem.children = list
        callback.accept(catItem)
        return true
    }

    override fun deleteItems(item: ListItem): Boolean {
        return true
    }
}
