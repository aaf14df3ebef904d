/*
 * Removes the items currently selected through ItemSelector. run copies the selection, installs a
 * MediaRemover on the owning fragment and enqueues that copy. When the remover reports back
 * through CleanDialogCallback, the same copy is removed from the fragment's adapterItems inside a
 * launched coroutine. The adapter is then given the list again and notified, and refreshData runs.
 */
package app.cylelor.ui

import app.model.data.Consumer
import app.storage.util.ScopeLauncher
import app.model4.TrackEntry
import app.gallery.removal.MediaRemover
import app.selection.ItemSelector

class CleanDialogTask(fragment: ImgCleanFragment) : Runnable {
    val owner = fragment
    class CleanDialogCallback<T>(
        private val outer: CleanDialogTask,
        private val list: List<Any>
    ) : Consumer<T> {
        override fun accept(t: T) {
            val trackItem = t as TrackEntry
            val it = list.iterator()
            ScopeLauncher.launch {
                while (it.hasNext()) {
                    val sortItem = it.next()
                    outer.owner.adapterItems.remove(sortItem)
                }
                val adapter = outer.owner.adapter
                adapter.setItems(outer.owner.adapterItems)
                adapter.notifyDataSetChanged()
                outer.owner.refreshData()
            }
        }
    }

    override fun run() {
        try {
            val list = mutableListOf<Any>()
            // The callback receives this same list, so the items dropped from the adapter match
            // what was enqueued.
            list.addAll(ItemSelector.getInstance().selected)
            owner.callback = MediaRemover()
            owner.callback?.let {
                it.enqueueAll(owner.requireActivity(), list, CleanDialogCallback(this, list))
            }
        } catch (e1: Exception) {
            // Failures while starting the removal are ignored.
        }
    }
}
