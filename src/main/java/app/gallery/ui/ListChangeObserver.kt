/*
 * Replaces the activity's item list with each observed list value, then asks the activity to
 * redraw.
 */
package app.gallery.ui

import androidx.lifecycle.Observer
import app.gallery.recycled.RecycledGalleryActivity

class ListChangeObserver<T>(private val adapter: RecycledGalleryActivity) : Observer<T> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: T) {
        adapter.allItems.run {
            clear()
            addAll(t as List<Nothing>)
        }
        adapter.refreshItems()
    }
}
