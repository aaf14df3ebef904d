/*
 * Wraps a Bookmark in one mutable field typed Any.
 */
package app.gallery.job.recycled

import app.data.model3.Bookmark

class RecycledItemHolder(item: Bookmark) {
    var item: Any = item
}
