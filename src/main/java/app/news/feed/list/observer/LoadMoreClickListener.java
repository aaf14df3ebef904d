/*
 * Click handler that calls loadMore on the NewsFragment it holds, whichever view was clicked.
 */
package app.news.feed.list.observer;

import android.view.View;

public final class LoadMoreClickListener implements View.OnClickListener {
    public final NewsFragment host;

    @Override
    public final void onClick(View view) {
        NewsFragment host = this.host;
        NewsFragment.Companion companion = NewsFragment.Companion;
        host.loadMore();
    }

    public LoadMoreClickListener(NewsFragment newsSingleFragment) {
        this.host = newsSingleFragment;
    }
}
