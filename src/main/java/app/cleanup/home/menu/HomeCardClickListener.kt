/*
 * Handles a tap on a home card by casting the tapped data to CardItem, letting the fragment's
 * homeModel act on it, and then recording the pick against the adapter and position.
 */
package app.cleanup.home.menu

import android.view.View
import app.ui.base.BaseRecyclerAdapter
import app.main.scenes.model.CardItem
import app.recycler.adapter.DocumentAdapter
import com.vellafen.vest.blue19cleanup.ui.HomeFragment

class HomeCardClickListener(private val fragment: HomeFragment, private val item: DocumentAdapter) :
    BaseRecyclerAdapter.OnItemClickListener<Any> {
    override fun onItemClick(itemView: View, pos: Int, dataItem: Any) {
        // The cast throws ClassCastException if the adapter supplies data that is not a CardItem.
        val resultItem = dataItem as CardItem
        fragment.homeModel.handleToolClick(fragment.requireContext(), resultItem)
        fragment.homeModel.pickItem(item, pos, resultItem)
    }
}
