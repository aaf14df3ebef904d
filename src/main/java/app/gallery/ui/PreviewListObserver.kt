/*
 * Refreshes the preview activity from an observed bookmark list: it copies the list into the
 * activity's items, reattaches them to the adapter, finds the selected bookmark again, then
 * redraws.
 */
package app.gallery.ui

import androidx.lifecycle.Observer
import app.data.model3.Bookmark
import app.gallery.preview.PreviewActivity

class PreviewListObserver<T>(val owner: PreviewActivity) : Observer<T> {
    override fun onChanged(value: T) {
        val newData = value as List<Bookmark>
        // An empty list asks the activity to finish.
        if (newData.isEmpty()) {
            owner.finish()
        }
        owner.items.clear()
        owner.items.addAll(newData)
        owner.adapter.items = owner.items
        // A value of -1 means the selected bookmark is gone, and then the position, the pager page
        // and the loading are left unchanged. Matching uses ==, so the first equal bookmark wins.
        var newPosition = -1
        for ((index, item) in owner.items.withIndex()) {
            if (owner.selectedItem == item) {
                newPosition = index
                break
            }
        }
        if (newPosition != -1) {
            owner.position = newPosition
            // Passing false jumps to the page without smooth scrolling.
            owner.binding.viewPager.setCurrentItem(owner.position, false)
            owner.startLoad()
        }
        owner.adapter.notifyDataSetChanged()
    }
}
