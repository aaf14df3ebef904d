/*
 * Holds the two views of a feed channel's list layout. The root itself is the SwipeRefreshLayout,
 * kept in slot 0, while the RecyclerView is found through its recycler id in slot 1.
 * FeedStateObserver reaches swipeRefresh through this type to end a refresh. No variables or
 * observed fields exist, so a rebind only clears mDirtyFlags.
 */
package app.ad.response;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Binding of layout nf__inc_news_feed_list (generated form): a news feed channel's list with pull to refresh. */
public class MessageView extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.R.id.recycler, 1);
    }

    @NonNull public final SwipeRefreshLayout swipeRefresh;
    @NonNull public final RecyclerView recycler;

    private long mDirtyFlags = -1;

    public MessageView(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root and recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private MessageView(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        // Clears the root's plain tag, which held the layout marker mapBindings matched;
        // setRootTag then records this binding on the root.
        this.swipeRefresh.setTag(null);
        this.recycler = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
