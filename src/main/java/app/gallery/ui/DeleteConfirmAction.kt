package app.gallery.ui

import app.cleanup.dialog.RecycleConfirmDialog
import app.data.flag.BooleanWrapper
import app.data.model3.Bookmark
import app.task.queue2.SelectionStore
import org.greenrobot.eventbus.EventBus

class DeleteConfirmAction(val items: List<Bookmark>) : RecycleConfirmDialog.Listener {
    override fun delete() {
        SelectionStore.getInstance().applyChanges(items, true)
        EventBus.getDefault().post(BooleanWrapper(true))
    }

    override fun onConfirm() {

    }

}
