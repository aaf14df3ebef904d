/*
 * Wraps a bookmark DAO. Three LiveData queries are opened once at construction: all items, plus
 * two lists filtered by decoded folder names. insert reports success when the DAO returns a
 * positive value, and delete removes by row id.
 */
package app.gallery.viewmodel

import androidx.lifecycle.LiveData
import app.data.dao2.BookmarkDao
import app.data.model3.Bookmark
import app.util.text.codec.bytes.ByteStringDecoder
import support.strings.StringDecoder

class RecycledRepository(
    val dao: BookmarkDao,
) {
    val allItems: LiveData<List<Bookmark>> = dao.observeAll()
    val itemsSortedByDate: LiveData<List<Bookmark>> = dao.observeByFolder(StringDecoder.decode(byteArrayOf(), 151))
    val itemsSortedByName: LiveData<List<Bookmark>> = dao.observeByFolder(ByteStringDecoder.decode(byteArrayOf(), 71))

    fun insert(item: Bookmark): Boolean =
        dao.insert(item) > 0

    fun delete(item: Bookmark) {
        dao.deleteById(item.rowId)
    }
}
