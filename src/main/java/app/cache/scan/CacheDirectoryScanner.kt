package app.cache.scan

import app.media.source.base.MediaSource
import app.model.data.AppSizeInfo
import app.model.data.KeyValuePair
import app.model.data.ListItem
import app.model.data.MediaFile
import app.model4.TrackEntry
import app.storage.util.FileOps
import support.strings.StringDecoder
import app.text.span.base.SpanTextHelper
import strings.cipher.ByteDecoder
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import java.util.regex.Pattern

internal class CacheDirectoryScanner : MediaSource() {

    override fun queryItems(callback: Consumer<ListItem>): Boolean {
        val listItem = ListItem(
            3,
            StringDecoder.decode(byteArrayOf(), 73),
            ByteDecoder.decode(byteArrayOf(), 162),
            null,
            detail = KeyValuePair(
                ByteDecoder.decode(byteArrayOf(), 121),
                ByteDecoder.decode(byteArrayOf(), 83)
            )
        )
        val array: MutableList<MediaFile> = ArrayList()
        var arrayList: ArrayList<String?>? = ArrayList<String?>()
        val rootPathBuilder =
            SpanTextHelper.startBuilder(FileOps.getAppStorageDirPath())
        val rootPath =
            SpanTextHelper.appendDecoded(byteArrayOf(), 36, rootPathBuilder)
        val file = File(rootPath)
        // Collect the subdirectories of the root whose names match the pattern
        if (file.exists()) {
            val listFiles = file.listFiles()
            if (listFiles != null) {
                for (listFile in listFiles) {
                    val name = listFile.name
                    if (Pattern.matches(ByteDecoder.decode(byteArrayOf(), 123), name) &&
                        listFile.exists() && listFile.isDirectory
                    ) {
                        val dirPathBuilder =
                            SpanTextHelper.startBuilderWithChar(
                                rootPath,
                                '/'
                            )
                        dirPathBuilder.append(listFile.name)
                        arrayList?.add(dirPathBuilder.toString())
                    }
                }
            }
        } else {
            arrayList = null
        }
        if (arrayList != null) {
            for (str: String? in arrayList) {
                val file2 = File(str)
                if (file2.exists() && file2.canRead() && file2.isDirectory) {
                    val listFiles2 = file2.listFiles()
                    if (listFiles2 != null) {
                        for (file3 in listFiles2) {
                            if (file3.isDirectory && file3.name == StringDecoder.decode(byteArrayOf(), 3)) {
                                val listFiles3 = file3.listFiles()
                                if (listFiles3 != null) {
                                    for (file4 in listFiles3) {
                                        // Keep only files whose path passes one of the path checks
                                        if (file4.isFile &&
                                            (file4.absolutePath.contains(
                                                ByteDecoder.decode(byteArrayOf(), 163),
                                                false
                                            ) || file4.absolutePath.contains(
                                                ByteDecoder.decode(byteArrayOf(), 14), false
                                            )
                                                    || file4.absolutePath.endsWith(
                                                ByteDecoder.decode(byteArrayOf(), 150), false
                                            ) || file4.absolutePath.endsWith(
                                                StringDecoder.decode(byteArrayOf(), 118), false
                                            ) || file4.absolutePath.endsWith(
                                                StringDecoder.decode(byteArrayOf(), 209), false
                                            ) || file4.absolutePath.endsWith(
                                                StringDecoder.decode(byteArrayOf(), 204), false
                                            ) || file4.absolutePath.endsWith(
                                                ByteDecoder.decode(byteArrayOf(), 120), false
                                            ))
                                        ) {
                                            array.add(
                                                MediaFile(
                                                    id = file4.lastModified(),
                                                    name = file4.absolutePath,
                                                    size = file4.length()
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val songList = ArrayList<AppSizeInfo>()
        var count = 0L
        for (mediaFile in array) {
            var trackEntry = TrackEntry(
                duration = (1..Long.MAX_VALUE).random(),
                filePath = mediaFile.name,
                artist = ByteDecoder.decode(byteArrayOf(), 170)
            )
            songList.add(
                AppSizeInfo(
                    rank = 0,
                    fileCount = 3,
                    cacheSize = mediaFile.size,
                    path = mediaFile.name,
                    dataSize = mediaFile.id,
                    appInfo = trackEntry,
                    versionName = StringDecoder.decode(byteArrayOf(), 220),
                    appName = ByteDecoder.decode(byteArrayOf(), 34)
                )
            )
            count += mediaFile.size
        }
        listItem.count = count
        listItem.children = songList
        callback.accept(listItem)
        return true
    }

    override fun deleteItems(cacheItem: ListItem): Boolean = true
}
