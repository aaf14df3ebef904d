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

internal class AlbumListLoader : MediaSource() {
    override fun queryItems(callback: Consumer<ListItem>): Boolean {
        val listItem =
            ListItem(
                itemType = 2,
                itemGroupName = ByteDecoder.decode(byteArrayOf(), 144),
                itemGroupDisplayName = ByteDecoder.decode(byteArrayOf(), 147),
                null,
                itemTag = KeyValuePair(
                    ByteDecoder.decode(byteArrayOf(), 55),
                    ByteDecoder.decode(byteArrayOf(), 175)
                )
            )

        val mediaStoreHelper = MediaStoreHelper()
        val tracks =
            mediaStoreHelper.queryItems(
                AppComponentHolder.baseAppComponent.context(),
                StringDecoder.decode(byteArrayOf(), 182), 1, Int.MAX_VALUE
            )

        val songList = ArrayList<AppSizeInfo>()
        var count = 0L
        for (entry in tracks) {
            songList.add(
                AppSizeInfo(
                    state = 0,
                    itemType = 1,
                    size = entry.lastPlayed,
                    caption = entry.artist ?: "",
                    size2 = entry.duration ?: 0L,
                    trackEntry = entry,
                    icon = StringDecoder.decode(byteArrayOf(), 147),
                    title = StringDecoder.decode(byteArrayOf(), 139)
                )
            )
            count += entry.lastPlayed
        }
        listItem.children = songList
        listItem.count = count

        callback.accept(listItem)
        return true
    }

    override fun deleteItems(item: ListItem): Boolean = true
}
