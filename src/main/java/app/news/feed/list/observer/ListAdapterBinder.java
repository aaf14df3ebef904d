/*
 * Implements AdapterListener with no methods of its own here, only keeping the NewsFragment it was
 * constructed with.
 */
package app.news.feed.list.observer;

import lib.widget.view.list.AdapterListener;

public final class ListAdapterBinder implements AdapterListener {
    public final NewsFragment host;

    public ListAdapterBinder(NewsFragment newsSingleFragment) {
        this.host = newsSingleFragment;
    }
}
