/*
 * Forwards click events from the header list to the home fragment's models. A CleanupToolItem goes
 * to the home view model's tool handler, and any other item goes to the home model's item handler.
 * After either branch, each click is also reported through onItemClicked with the list view model
 * and the position.
 */
package app.cleanup.home.menu

import android.view.View
import app.data.model.Settings2
import app.cleanup.tools.item.CleanupToolItem
import app.ui.base.OnItemClickListener
import app.list.viewmodel.ListViewModel
import com.vellafen.vest.blue19cleanup.ui.HomeFragment

class HeaderItemClickListener(val outer: HomeMenuBinder, val viewModel: ListViewModel) :
    OnItemClickListener<Settings2> {
    override fun onItemClick(view: View, position: Int, item: Settings2) {
        if (item is CleanupToolItem) {
            HomeFragment.getHomeViewModel(outer.homeFragment).handleToolClick(outer.homeFragment.requireActivity(), item)
        } else {
            HomeFragment.getHomeModel(outer.homeFragment).handleItemClick(outer.homeFragment.requireActivity(), item)
        }
        HomeFragment.getHomeModel(outer.homeFragment).onItemClicked(viewModel, position, item)
    }
}
