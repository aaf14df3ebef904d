package app.ad.response

import androidx.lifecycle.Observer
import app.base.core.common.arch.data.Resource

/** Ends the pull-to-refresh of [fragment] once its feed has loaded or failed. */
class FeedStateObserver(val fragment: NewsFeedFragment) : Observer<Resource<List<Any>>> {
    override fun onChanged(value: Resource<List<Any>>) {
        (fragment.binding as? MessageView)?.swipeRefresh?.isRefreshing = false
    }
}
