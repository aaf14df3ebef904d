package app.cache.scan

import app.media.source.base.MediaSource
import app.model.data.AppSizeInfo
import app.model.data.KeyValuePair
import app.model.data.ListItem
import app.model.data.MediaFile
import app.storage.util.FileOps
import app.model4.TrackEntry
import ooO000O0.ooOOoo00.oOO000o0
import ooOOoo00.o00OOOO0.o00OOOO0.ooo0oooO.o0o0o00O_2
import java.io.File
import kotlin.random.Random

class CacheScanner : MediaSource() {
    override fun queryItems(callback: o0o0o00O_2<ListItem>): Boolean {
        val catItem = ListItem(
            3,
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 242),
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 183),
            null,
            icon = KeyValuePair(
                key = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 159),
                value = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 75)
            )
        )
        val sizeInfos = mutableListOf<MediaFile>()
        val externalPath = o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oOO00ooO(FileOps.getExternalStoragePath())
        val targetPath = o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.o0oOOOoo(byteArrayOf(), 18, externalPath)
        val targetDir = File(targetPath)
        // Collects the matching files found one folder level below the target directory
        if (targetDir.exists() && targetDir.isDirectory) {
            targetDir.listFiles()?.forEach { item: File ->
                if (item.isDirectory) {
                    item.listFiles()?.forEach { file: File ->
                        if (file.isFile && oOO000o0.oOOooo0o(file.name, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 57), false, 2)) {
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
        sizeInfos.forEach { size: MediaFile ->
            list.add(
                AppSizeInfo(
                    state = 0,
                    type = 3,
                    icon = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 127),
                    name = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 62),
                    packageName = size.id,
                    size = size.size,
                    label = size.name,
                    track = (1L..Long.MAX_VALUE).random(Random.Default).let { id: Long -> TrackEntry(
                        id = id,
                        title = size.name,
                        artist = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 152)
                    ) }
                )
            )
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
