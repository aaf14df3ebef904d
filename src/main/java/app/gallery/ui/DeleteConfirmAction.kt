/*
 * Deletion callback for a recycle confirmation dialog: it applies the held bookmarks to the
 * selection store with a true flag, then posts BooleanWrapper(true) on the default EventBus.
 */
package app.gallery.ui

import app.cleanup.dialog.RecycledConfirmDialogFragment as RecycleConfirmDialog
import app.data.flag.BooleanWrapper
import app.data.model3.Bookmark
import app.task.queue2.PopupDialog as SelectionStore
import org.greenrobot.eventbus.EventBus

class DeleteConfirmAction(val items: List<Bookmark>) : RecycleConfirmDialog.Listener {
    override fun delete() {
        SelectionStore.instance.applyChanges(items, true)
        EventBus.getDefault().post(BooleanWrapper(true))
    }

    override fun onConfirm() {

    }

}
