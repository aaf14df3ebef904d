/*
 * Holds a Bookmark in an item field typed Any, so it can be reassigned freely.
 */
package app.gallery.job.recycled

import app.data.model3.Bookmark

class RecycledItemWrapper(item: Bookmark) {
    var item: Any = item
}
