/*
 * Handles a tap on a home list item by casting it to Settings2 and sending it to homeViewModel
 * when it is a CleanupToolItem, or to homeModel otherwise. Either way, homeModel then records the
 * pick for the adapter and position.
 */
package app.cleanup.home.menu

import android.view.View
import app.ui.base.BaseRecyclerAdapter
import app.cleanup.tools.item.CleanupToolItem
import app.data.model.Settings2
import app.recycler.adapter.DocumentAdapter
import com.vellafen.vest.blue19cleanup.ui.HomeFragment

class HomeItemClickListener(private val fragment: HomeFragment, private val item: DocumentAdapter)
    : BaseRecyclerAdapter.OnItemClickListener<Any> {
    override fun onItemClick(itemView: View, pos: Int, dataItem: Any) {
        // Data that is not a Settings2 fails here with ClassCastException.
        val resultItem = dataItem as Settings2
        if (resultItem is CleanupToolItem) fragment.homeViewModel.handleToolClick(
            fragment.requireActivity(),
            resultItem
        ) else fragment.homeModel.handleToolClick(fragment.requireActivity(), resultItem)
        fragment.homeModel.pickItem(item, pos, resultItem)
    }
}
