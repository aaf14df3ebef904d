package app.cleanup.junk.view

import android.view.View
import app.model3.PageData
import app.ui.base.BaseRecyclerAdapter

/** A click on a category's check box of the WeChat/QQ clean list: toggles it in or out of the selection. */
class GroupItemClickListener(private val container: JunkCleanupContainer) : BaseRecyclerAdapter.OnItemClickListener<PageData> {
    override fun onItemClick(view: View?, position: Int, item: PageData) {
        item.enabled = !item.enabled
        container.onToggle(item.enabled, item)
        container.groupAdapter.notifyItemChanged(position)
    }
}
