package app.news.feed.list.observer;

import android.view.View;

public final class LoadMoreClickListener implements View.OnClickListener {
    public final NewsSingleFragment host;

    @Override
    public final void onClick(View view) {
        NewsSingleFragment host = this.host;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        host.loadMore();
    }

    public LoadMoreClickListener(NewsSingleFragment newsSingleFragment) {
        this.host = newsSingleFragment;
    }
}
