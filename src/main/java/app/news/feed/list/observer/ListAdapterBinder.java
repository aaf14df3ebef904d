package app.news.feed.list.observer;

import lib.widget.view.list.AdapterListener;

public final class ListAdapterBinder implements AdapterListener {
    public final NewsSingleFragment host;

    public ListAdapterBinder(NewsSingleFragment newsSingleFragment) {
        this.host = newsSingleFragment;
    }
}
