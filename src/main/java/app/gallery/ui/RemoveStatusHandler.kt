/*
 * Dispatches on the removal status ordinal: 0 launches removal of the item, 1 installs a
 * DragResetAction wrapping this handler as the error reporter, and any other ordinal is ignored.
 */
package app.gallery.ui

import app.model4.TrackEntry
import app.storage.util.ScopeLauncher
import com.vellafen.gallery.bean.GalleryConstants
import app.ui.text.GalleryActivity
import app.gallery.ui.DragResetAction

class RemoveStatusHandler(
    val gallery: GalleryActivity,
    val item: TrackEntry
) : (GalleryConstants.RemoveStatus) -> Unit {

    override fun invoke(status: GalleryConstants.RemoveStatus) {
        when (status.ordinal) {
            0 -> {
                // Skips entries already gone, so a repeated status does not add the entry to
                // removedItems again.
                if (gallery.items.contains(item)) {
                    ScopeLauncher.launch { removeItem(gallery, item) }
                }
            }
            1 -> gallery.errorReporter = DragResetAction(this)
            else -> {}
        }
    }
}
