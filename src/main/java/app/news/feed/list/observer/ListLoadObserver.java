package app.news.feed.list.observer;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.logging.core.Log2;
import app.service.hub.fragment.FragmentTag;
import app.model.data.Response2;
import app.news.impl.ui.databinding.NewsFeedBinding;
import support.text.TextDecoder;
import lib.livedata.Observer;
import support.strings.StringDecoder;
import lib.widget.view.list.adapter.MultiTypeAdapter;

public final class ListLoadObserver implements Observer {
    public final NewsSingleFragment host;

    @Override
    public final void onChanged(Object it) {
        NewsSingleFragment host = this.host;
        Response2 resp = (Response2) it;
        NewsSingleFragment.Companion companion = NewsSingleFragment.Companion;
        List collection = (List) resp.payload;
        Log2.info(FragmentTag.INSTANCE, StringDecoder.decode(new byte[]{}, 35), TextDecoder.decode(new byte[]{}, 77), null, 4, null);
        boolean hasData = true;
        if (collection == null || collection.isEmpty()) {
            hasData = false;
        }
        if (hasData) {
            ((NewsFeedBinding) host.getBinding()).swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            MultiTypeAdapter pagerAdapter = host.getPagerAdapter();
            List<Object> list = ((NewsSingleViewModel) host.getViewModel()).convertToItems(false, collection);
            pagerAdapter.items.addAll(list);
            // The load state is appended as the footer item
            ArrayList newList = new ArrayList<>();
            newList.addAll(pagerAdapter.items);
            newList.add(XSwipeRefreshLayout.LoadState.NORMAL);
            pagerAdapter.setItems(newList);
            pagerAdapter.notifyDataSetChanged();
            return;
        }
        ((NewsFeedBinding) host.getBinding()).swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
    }

    public ListLoadObserver(NewsSingleFragment newsSingleFragment) {
        this.host = newsSingleFragment;
    }
}
