/*
 * Routes clicks on home menu entries. Tool items go to the home view model and all other items go
 * to the home model. The home model's selection logic then runs for the clicked position.
 */
package app.cleanup.home.menu

import android.view.View
import app.data.model.Settings2
import app.cleanup.tools.item.CleanupToolItem
import app.ui.base.BaseRecyclerAdapter
import lib.recycler.adapter.DocumentAdapter

class HomeMenuClickHandler(
    private val fragment: CleanupMenuFragment,
    private val adapter: DocumentAdapter,
) : BaseRecyclerAdapter.OnItemClickListener<Settings2> {

    override fun onItemClick(view: View, position: Int, data: Settings2) {
        // 处理点击逻辑
        if (data is CleanupToolItem) {
            // Both branches reach their handlers through the owning fragment's homeFragment, which
            // must be attached, because requireActivity() throws when it is not.
            fragment.homeFragment.getHomeViewModel().handleToolClick(fragment.homeFragment.requireActivity(), data)
        } else {
            fragment.homeFragment.homeModel.handleItemClick(fragment.homeFragment.requireActivity(), data)
        }

        // 执行选中逻辑
        fragment.homeFragment.homeModel.handleSelection(adapter, position, data)
    }
}
