/*
 * Handles the result of a paged load for the news list fragment. When the response payload holds
 * items, it lets the view model insert ads into them, appends the result to the feed adapter, adds
 * a NORMAL load-state footer and refreshes the whole list. When the payload is null or empty, it
 * only switches the swipe layout to NO_MORE, leaving the adapter untouched.
 */
package app.news.feed.list.observer;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.logging.core.Log2;
import app.service.hub.fragment.FragmentTag;
import app.model.data.Response2;
import app.news.databinding.FragmentNewsListBinding;
import support.text.TextDecoder;
import androidx.lifecycle.Observer;
import support.strings.StringDecoder;
import lib.widget.recycler.loadmore.adapter.FeedAdapter;

public final class ListLoadObserver implements Observer {
    public final NewsFragment host;

    @Override
    public final void onChanged(Object it) {
        NewsFragment host = this.host;
        Response2 resp = (Response2) it;
        NewsFragment.Companion companion = NewsFragment.Companion;
        // The payload may be null, so it is not dereferenced until the emptiness check below.
        List collection = (List) resp.payload;
        FragmentTag.INSTANCE.info(StringDecoder.decode(new byte[]{}, 35), TextDecoder.decode(new byte[]{}, 77), null);
        boolean hasData = true;
        // A null payload and an empty list are treated alike: both mean nothing more to load.
        if (collection == null || collection.isEmpty()) {
            hasData = false;
        }
        if (hasData) {
            ((FragmentNewsListBinding) host.getBinding()).swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            FeedAdapter pagerAdapter = host.getPagerAdapter();
            // Ads are added to the new page only, before it joins the existing items.
            List<Object> list = ((NewsSingleViewModel) host.getViewModel()).insertAds(false, collection);
            pagerAdapter.getItems().addAll(list);
            // The load state is appended as the footer item
            ArrayList newList = new ArrayList<>();
            // The copy already holds the new page, so the footer lands after it; setItems then
            // swaps in this copy and notifyDataSetChanged redraws every row.
            newList.addAll(pagerAdapter.getItems());
            newList.add(XSwipeRefreshLayout.LoadState.NORMAL);
            pagerAdapter.setItems(newList);
            pagerAdapter.notifyDataSetChanged();
            return;
        }
        ((FragmentNewsListBinding) host.getBinding()).swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
    }

    public ListLoadObserver(NewsFragment newsSingleFragment) {
        this.host = newsSingleFragment;
    }
}
