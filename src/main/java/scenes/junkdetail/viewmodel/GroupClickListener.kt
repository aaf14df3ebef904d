/*
 * Handles clicks on single item rows: it flips the item's enabled flag, updates its owning
 * session's checked state from all its items, and has the view model rebuild the list and total.
 */
package scenes.junkdetail.viewmodel

import android.view.View
import app.ui.base.BaseRecyclerAdapter
import app.data.model.ToggleState
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

class GroupClickListener(val owner: JunkDetailHolder) : BaseRecyclerAdapter.OnItemClickListener<ToggleState> {
    override fun onItemClick(view: View?, position: Int, item: ToggleState) {
        val data = item as ToggleState
        val viewModel = owner.fragment.mModel
        // The flag is flipped before the all() check below, so that check sees the new value.
        data.enabled = !data.enabled
        val session = data.target
        // The session stays checked only while all of its items are enabled
        session.sticky = session.items?.all { it.enabled } ?: true
        viewModel.refreshItems()
    }
}
