package app.gallery.ui

import android.view.View
import androidx.lifecycle.Observer
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper

class ListObserver<T>(
    private val owner: RecycledFragment
) : Observer<Any> {

    override fun onChanged(data: Any) {
        val list = data as List<*>

        owner.selectedItems.clear()

        owner.selectedItems.addAll(list)

        if (owner.selectedItems == null || owner.selectedItems.isEmpty()) {
            TextHelper.setVisibilityChecked(byteArrayOf(), 89, RecycledFragment.bindingOf(owner).emptyLayout, 0) // LinearLayout
            RecycledFragment.bindingOf(owner).bottomBar.visibility = View.GONE
            RecycledFragment.bindingOf(owner).topBar.visibility = View.GONE
            TextHelper.applyVisibilityChecked(byteArrayOf(), 217, RecycledFragment.bindingOf(owner).recyclerView, 8) // RecyclerView
        } else {
            RecycledFragment.bindingOf(owner).emptyLayout.visibility = View.GONE
            RecycledFragment.bindingOf(owner).bottomBar.visibility = View.VISIBLE
            RecycledFragment.bindingOf(owner).topBar.visibility = View.VISIBLE
            TextHelper.applyVisibilityChecked(byteArrayOf(), 103, RecycledFragment.bindingOf(owner).recyclerView, 0) // RecyclerView
        }

        owner.adapter.setItems(owner.selectedItems)
        owner.adapter.notifyDataSetChanged()
    }
}
