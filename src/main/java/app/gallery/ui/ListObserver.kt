/*
 * Mirrors each emitted list into the owner's selectedItems and switches the screen between an
 * empty layout and the list with its top and bottom bars. It then gives the adapter the same list
 * and redraws it.
 */
package app.gallery.ui

import android.view.View
import app.data.model3.Bookmark
import androidx.lifecycle.Observer
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper

class ListObserver<T>(
    private val owner: RecycledFragment
) : Observer<Any> {

    override fun onChanged(data: Any) {
        // Generic types are erased, so only the List type is checked here; data that is not a List
        // throws ClassCastException.
        val list = data as List<Bookmark?>

        // Clearing first makes selectedItems match the latest emission instead of growing with
        // every change.
        owner.selectedItems.clear()

        owner.selectedItems.addAll(list)

        if (owner.selectedItems == null || owner.selectedItems.isEmpty()) {
            TextHelper.setVisibilityChecked(byteArrayOf(), 89, owner.mBinding.emptyLayout, 0) // LinearLayout
            owner.mBinding.bottomBar.visibility = View.GONE
            owner.mBinding.topBar.visibility = View.GONE
            TextHelper.applyVisibilityChecked(byteArrayOf(), 217, owner.mBinding.recyclerView, 8) // RecyclerView
        } else {
            owner.mBinding.emptyLayout.visibility = View.GONE
            owner.mBinding.bottomBar.visibility = View.VISIBLE
            owner.mBinding.topBar.visibility = View.VISIBLE
            TextHelper.applyVisibilityChecked(byteArrayOf(), 103, owner.mBinding.recyclerView, 0) // RecyclerView
        }

        // The cast does not copy, so the adapter and selectedItems share one list object.
        owner.adapter.items = owner.selectedItems as List<Any>
        owner.adapter.notifyDataSetChanged()
    }
}
