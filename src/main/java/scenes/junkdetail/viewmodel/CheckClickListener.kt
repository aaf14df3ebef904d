/*
 * Handles clicks on session rows of the junk detail list: clicking the check icon flips the
 * session's checked state and copies it to every item, while any other click flips whether its
 * items are shown. The view model then rebuilds the list.
 */
package scenes.junkdetail.viewmodel

import android.view.View
import app.ui.base.BaseRecyclerAdapter
import app.scenes.lib.R
import app.data.model.Session
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

class CheckClickListener(val owner: JunkDetailHolder) : BaseRecyclerAdapter.OnItemClickListener<Session> {
    override fun onItemClick(view: View?, position: Int, item: Session) {
        val session = item as Session
        val viewModel = owner.fragment.mModel
        // A null view falls to the else branch, so it toggles expansion.
        if (view?.id == R.id.item_check_iv) {
            session.sticky = !session.sticky
            session.items?.forEach {
                it.enabled = session.sticky
            }
            viewModel.refreshItems()
        } else {
            // Only display changes here; refreshItems still counts enabled items of a collapsed
            // session.
            session.active = !session.active
            viewModel.refreshItems()
        }
    }
}
