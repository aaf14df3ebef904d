/*
 * Bundles five nullable lists and a total count into one page value whose equality and hash depend
 * on list contents. toString appends each field after a label fetched from a helper, then returns
 * what o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oOOO00o0 makes of the built text.
 */
package app.model.file

import app.data.model.AdConfig
import app.data.model.ParcelHolder
import app.data.model.Settings2

/**
 * The lists are var, so reassigning one after the page is stored in a hashed collection changes
 * its hashCode there.
 */
class FileListPage(
    var items: List<Settings2>?,
    var pendingItems: List<AdConfig>?,
    var trashedItems: List<AdConfig>?,
    var selectedItems: List<Settings2>?,
    var tags: List<ParcelHolder>?,
    val totalCount: Int
) {
    override fun toString(): String {
        val text = StringBuilder()
            .append(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 57)).append(items)
            .append(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 231)).append(pendingItems)
            .append(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 58)).append(trashedItems)
            .append(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 126)).append(selectedItems)
            .append(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 128)).append(tags)
            .append(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 46)).append(totalCount)
        return o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oOOO00o0(byteArrayOf(114), 91, text)
    }

    override fun equals(Value: Any?): Boolean {
        if (this === Value) return true
        if (Value !is FileListPage) return false
        // List equality is element by element in order, and a null list only equals another null.
        return items == Value.items &&
                pendingItems == Value.pendingItems &&
                trashedItems == Value.trashedItems &&
                selectedItems == Value.selectedItems &&
                tags == Value.tags &&
                totalCount == Value.totalCount
    }

    override fun hashCode(): Int {
        // A null list contributes 0; with all five lists null and totalCount 5, every step keeps 0
        // and the result is 31 * 0 + 5 = 5.
        var result = items?.hashCode() ?: 0
        result = 31 * result + (pendingItems?.hashCode() ?: 0)
        result = 31 * result + (trashedItems?.hashCode() ?: 0)
        result = 31 * result + (selectedItems?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + totalCount
        return result
    }
}
