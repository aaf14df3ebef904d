package app.cache.scan

import app.data.media.MediaStoreHelper
import app.base.core.di.component.holder.AppComponentHolder
import app.media.source.base.MediaSource
import app.model.data.AppSizeInfo
import app.model.data.KeyValuePair
import app.model.data.ListItem
import support.strings.StringDecoder
import strings.cipher.ByteDecoder
import io.reactivex.rxjava3.functions.Consumer

internal class ItemListLoader : MediaSource() {

    override fun queryItems(callback: Consumer<ListItem>): Boolean {
        val listItem =
            ListItem(
                type = 2,
                title = ByteDecoder.decode(byteArrayOf(), 62),
                appName = ByteDecoder.decode(byteArrayOf(), 99),
                null,
                detail = KeyValuePair(
                    StringDecoder.decode(byteArrayOf(), 41),
                    ByteDecoder.decode(byteArrayOf(), 23)
                )
            )

        val mediaStoreHelper = MediaStoreHelper()
        val tracks =
            mediaStoreHelper.queryItems(
                AppComponentHolder.baseAppComponent.context(),
                ByteDecoder.decode(byteArrayOf(), 39), 1, Int.MAX_VALUE
            )

        val songList = ArrayList<AppSizeInfo>()
        var count = 0L
        for (entry in tracks) {
            songList.add(
                AppSizeInfo(
                    rank = 0,
                    fileCount = 1,
                    cacheSize = entry.lastPlayed,
                    versionName = entry.artist ?: "",
                    dataSize = entry.duration ?: 0L,
                    appInfo = entry,
                    appName = ByteDecoder.decode(byteArrayOf(), 203),
                    packageName = ByteDecoder.decode(byteArrayOf(), 52)
                )
            )
            count += entry.lastPlayed
        }
        listItem.children = songList
        listItem.count = count

        callback.accept(listItem)
        return true
    }

    override fun deleteItems(cacheItem: ListItem): Boolean = true
}
