package app.gallery.ui

import android.view.View
import app.data.model3.Bookmark
import app.gallery.preview.PreviewActivity
import app.ui.base.BaseRecyclerAdapter

/** A recycled item: opens the preview of its page's items at that item. */
class RecycledFragmentClickListener(private val fragment: RecycledFragment) :
    BaseRecyclerAdapter.OnItemClickListener<Bookmark> {
    override fun onItemClick(view: View?, position: Int, item: Bookmark) {
        PreviewActivity.start(fragment.requireActivity(), fragment.albumPath, item)
    }
}
