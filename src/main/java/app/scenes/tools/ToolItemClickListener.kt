/*
 * Handles taps on cleanup tool rows: the ToolsViewModel handles the click, the item is timestamped
 * and its selection toggled with a one-row redraw, then a coroutine has the repository verify the
 * current items.
 */
package app.scenes.tools

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.recycler.adapter.DocumentAdapter
import app.cleanup.tools.item.CleanupToolItem
import app.ui.base.BaseRecyclerAdapter.OnItemClickListener
import app.util.ScopeUtil
import com.vellafen.sceneslib.ui.scenes.model.tools.ToolsFragment

class ToolItemClickListener internal constructor(
    private val host: ToolsFragment, private val adapter: DocumentAdapter
) : OnItemClickListener<CleanupToolItem> {
    override fun onItemClick(
        view: View?,
        pos: Int,
        item: CleanupToolItem
    ) {
        (host.mModel as ToolsViewModel?)!!.handleToolClick(host.requireContext(), item)
        val adapter: RecyclerView.Adapter<*> = this.adapter
        // Throws if the fragment's model is null or not a ToolsViewModel.
        val viewModel = (host.mModel as ToolsViewModel?)!!

        item.updateTime = System.currentTimeMillis()
        if (!item.selected)  {
            item.selected = true
            adapter.notifyItemChanged(pos)
        } else{
            item.selected = false
            adapter.notifyItemChanged(pos)
        }
        ScopeUtil.launchTask(viewModel) {
            // If the LiveData holds no value or no item list, the task returns without verifying.
            viewModel.toolsLiveData.value?.items?.let { viewModel.repository.verifyItems(it) } ?: return@launchTask
        }
    }
}
