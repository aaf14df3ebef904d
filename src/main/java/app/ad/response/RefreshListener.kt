/*
 * On each swipe-to-refresh gesture, asks the fragment's view model to fetch items, passing true.
 */
package app.ad.response

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(val holder: NewsFeedFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        holder.viewModel.fetchItems(true)
    }
}
