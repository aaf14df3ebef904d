/*
 * Turns a swipe-to-refresh gesture into a call to the held fragment's reload method, keeping no
 * state beyond that fragment reference.
 */
package app.news.feed.list.observer;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final NewsFragment fragment;

    public RefreshListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        NewsFragment fragment = this.fragment;
        NewsFragment.Companion companion = NewsFragment.Companion;
        fragment.reload();
    }
}
