package app.ad.response

import android.view.View
import app.feed.adapter.ItemClickListener

/** Hands a tapped message row of the feed's list to its page. */
class FeedAdapterListener(val fragment: NewsFeedFragment) : ItemClickListener {
    override fun onItemClick(baseRow: MessageTabBase, view: View) {
        if (baseRow is MessageTab) fragment.onItemClick(baseRow.source, view)
    }
}
