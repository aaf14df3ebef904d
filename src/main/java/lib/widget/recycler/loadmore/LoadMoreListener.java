package lib.widget.recycler.loadmore;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

/** Told the load state of a list that loads more items at its end. */
public interface LoadMoreListener {
    void setLoadState(XSwipeRefreshLayout.LoadState state);
}
