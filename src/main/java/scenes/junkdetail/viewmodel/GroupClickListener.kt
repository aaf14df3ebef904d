package scenes.junkdetail.viewmodel

import android.view.View
import app.ui.base.BaseRecyclerAdapter
import app.data.model.ToggleState
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

class GroupClickListener(val owner: JunkDetailHolder) : BaseRecyclerAdapter.OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, item: Any) {
        val data = item as ToggleState
        val viewModel = JunkDetailFragment.getFragmentModel(owner.fragment)
        data.enabled = !data.enabled
        val session = data.target
        // The session stays checked only while all of its items are enabled
        session.sticky = session.items?.all { it.enabled } ?: true
        viewModel.refreshItems()
    }
}
