package app.cleanup.junk.view

import android.view.View
import app.model3.TypedValue2
import app.ui.base.BaseRecyclerAdapter

/** A click on a kind row (images, videos, documents) of the WeChat/QQ clean page: hands the row on. */
class ChildItemClickListener(private val container: JunkCleanupContainer) : BaseRecyclerAdapter.OnItemClickListener<TypedValue2> {
    override fun onItemClick(view: View?, position: Int, item: TypedValue2) {
        container.onItemSelected(item)
    }
}
