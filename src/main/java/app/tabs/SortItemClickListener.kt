/*
 * Applies the chosen sort entry and closes the popup.
 */
package app.tabs

import android.view.View
import app.model3.PageSource
import app.ui.base.BaseRecyclerAdapter
import com.vellafen.module.widget.SortPopWindow

class SortItemClickListener(private val popWindow: SortPopWindow) :
    BaseRecyclerAdapter.OnItemClickListener<PageSource> {

    override fun onItemClick(v: View?, index: Int, item: PageSource) {
        val sortSource = item as PageSource
        popWindow.sortKey = sortSource.name
        for (sortItem in popWindow.adapter.items as List<PageSource>) {
            // Only entries whose name equals the new key stay active.
            sortItem.active =
                popWindow.sortKey == sortItem.name
        }
        // The flags are set before the refresh, so the redraw shows the new state.
        sortSource.source.invoke()
        popWindow.adapter.notifyDataSetChanged()
        popWindow.dismiss()
    }
}
