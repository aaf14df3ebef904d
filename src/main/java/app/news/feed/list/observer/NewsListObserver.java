/*
 * Applies each emitted Response2 to the fragment's news list. On success with items, it reorders
 * them, closes sessions held by ads already shown, lets the view model insert ads, replaces the
 * adapter's items and appends a NORMAL load state. On an empty payload or a failure it shows the
 * empty view, but only if nothing is displayed yet, and failures are also logged. Every path then
 * sets the item listener's active state from the response's success.
 */
package app.news.feed.list.observer;

import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ui.transition.ItemDescriptor;
import app.ui.transition.ItemListener;
import app.service.hub.fragment.FragmentTag;
import ui.host.api.HostSession;
import app.model.data.Response2;
import app.news.databinding.FragmentNewsListBinding;
import app.news.ad.AdItem;
import core.text.TextCipher;
import androidx.lifecycle.Observer;
import support.strings.StringDecoder;
import lib.widget.recycler.loadmore.LoadMoreListener;
import lib.widget.recycler.loadmore.adapter.FeedAdapter;
import kotlin.collections.CollectionsKt;

public final class NewsListObserver implements Observer {

    public final NewsFragment fragment;

    public NewsListObserver(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        NewsFragment fragment = this.fragment;
        Response2 resp = (Response2) data;
        NewsFragment.Companion companion = NewsFragment.Companion;
        FragmentNewsListBinding binding = (FragmentNewsListBinding) fragment.getBinding();
        // Stop the refresh indicator first so it clears on success, empty and failure alike.
        binding.swipeRefresh.setRefreshing(false);
        if (resp.isSuccess()) {
            List payload = (List) resp.payload;
            if (payload == null || payload.isEmpty()) {
                // An empty result keeps the current items on screen; the empty view appears only
                // when the adapter holds nothing.
                if (fragment.feedAdapter().getItems().isEmpty()) {
                    ((FragmentNewsListBinding) fragment.getBinding()).emptyState.emptyView.setVisibility(View.VISIBLE);
                }
            } else {
                NewsSingleViewModel viewModel = (NewsSingleViewModel) fragment.getViewModel();
                Objects.requireNonNull(viewModel);
                // Work on a mutable copy so the swap below leaves the emitted payload untouched.
                List copy = CollectionsKt.toMutableList((java.util.Collection) payload);

                // Move the first item of type 1 to the top of the list.
                ItemDescriptor first = null;
                int index = 0;
                for (int i = 0; i < copy.size(); i++) {
                    ItemDescriptor item = (ItemDescriptor) copy.get(i);
                    if (item.getType() == 1) {
                        first = item;
                        index = i;
                        break;
                    }
                }
                // Swap rather than shift: with types [0, 2, 1, 0], index is 2 and the result is
                // [1, 2, 0, 0]. If the first item already has type 1, or no item does, the order
                // is unchanged.
                if (first != null && index > 0) {
                    copy.set(index, copy.get(0));
                    copy.set(0, first);
                }
                FragmentTag.INSTANCE.info(TextCipher.decode(new byte[]{}, 112), TextCipher.decode(new byte[]{}, 216), null);
                // The adapter is attached lazily, on the first non-empty result.
                if (((FragmentNewsListBinding) fragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((FragmentNewsListBinding) fragment.getBinding()).recyclerView.setAdapter(fragment.feedAdapter());
                }
                // Close sessions of ad items from the previous list before those items are
                // cleared; ad items without a session are skipped.
                for (Object element : fragment.feedAdapter().getItems()) {
                    if (element instanceof AdItem) {
                        HostSession session = ((AdItem) element).session;
                        if (session == null) {
                            continue;
                        } else {
                            session.close();
                        }
                    }
                }
                FeedAdapter adapter = fragment.feedAdapter();
                // insertAds receives the reordered copy, and its result becomes the adapter's
                // backing list.
                List<Object> withAds = ((NewsSingleViewModel) fragment.getViewModel()).insertAds(true, copy);
                Objects.requireNonNull(adapter);
                adapter.getItems().clear();
                adapter.getItems().addAll(withAds);
                // The submitted list is the backing items plus one trailing LoadState entry; the
                // load-more listener is given the same NORMAL state.
                ArrayList<Object> displayItems = new ArrayList<>();
                displayItems.addAll(adapter.getItems());
                XSwipeRefreshLayout.LoadState state = XSwipeRefreshLayout.LoadState.NORMAL;
                displayItems.add(state);
                adapter.submitItems(displayItems);
                adapter.notifyDataSetChanged();
                LoadMoreListener loadMoreListener = adapter.loadMoreListener;
                if (loadMoreListener != null) {
                    loadMoreListener.setLoadState(state);
                }
            }
        } else {
            // The failure text joins decoded pieces with the response code and message before it
            // is logged.
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(new byte[]{}, 57));
            sb.append(resp.code);
            sb.append(StringDecoder.decode(new byte[]{}, 122));
            sb.append(resp.message);
            FragmentTag.INSTANCE.info(TextCipher.decode(new byte[]{}, 209), sb.toString(), null);
            if (fragment.feedAdapter().getItems().isEmpty()) {
                ((FragmentNewsListBinding) fragment.getBinding()).emptyState.emptyView.setVisibility(View.VISIBLE);
            }
        }
        // The listener is active after any successful response, including an empty one, and
        // inactive after a failure.
        ItemListener itemListener = fragment.getListeners().itemListener;
        if (itemListener != null) {
            itemListener.setActive(resp.isSuccess());
        }
    }
}
