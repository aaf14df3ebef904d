package app.gallery.ui

import android.view.View
import app.cleanup.adapter2.RecycledAdapter
import app.data.model3.Bookmark
import app.task.queue2.PopupDialog

/** A recycled item's check box: adds the item to the bin's selection, or takes it out if it is in. */
class SelectionToggleListener : RecycledAdapter.ItemClickCallback<Bookmark> {
    override fun onItemClick(view: View, position: Int, item: Bookmark) {
        val selected = PopupDialog.instance.items.value?.contains(item) == true
        PopupDialog.instance.applyChanges(listOf(item), selected)
    }
}
