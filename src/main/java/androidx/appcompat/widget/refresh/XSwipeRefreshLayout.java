package androidx.appcompat.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import lib.widget.recycler.loadmore.LoadMoreListener;

/**
 * The app's pull-to-refresh layout for lists that also load more at their end: it keeps the list's load state
 * (the footer item of the list shows the same state).
 */
public class XSwipeRefreshLayout extends SwipeRefreshLayout implements LoadMoreListener {

    /** State of loading more: ready to load (NORMAL), loading, nothing left, failed. */
    public enum LoadState {
        NORMAL, LOADING, NO_MORE, ERROR
    }

    private LoadState loadState = LoadState.NORMAL;

    public XSwipeRefreshLayout(Context context) {
        super(context);
    }

    public XSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setLoadState(LoadState state) {
        loadState = state;
    }

    public LoadState getLoadState() {
        return loadState;
    }
}
