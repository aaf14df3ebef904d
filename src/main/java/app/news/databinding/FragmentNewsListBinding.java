/*
 * Gives typed fields for the news list page and holds the empty-state layout as a child binding.
 * The included layout gets its own slot through the sIncludes table, and its binding is registered
 * with setContainedBinding. Invalidation goes from this binding down to the child. The pending
 * check asks the child as well, and each rebind pass runs the child's bindings through
 * executeBindingsOn. Other than that, the parent only keeps its own dirty flag.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.news.R;

/**
 * Binding of layout news_fragment_news_list (generated form): pull to refresh, the news list and the empty state.
 */
public class FragmentNewsListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table is sized to the four slots of this layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 means the root is the parent that includes news_layout_empty, and its binding
        // goes into slot 1.
        sIncludes.setIncludes(0, new String[] {"news_layout_empty"}, new int[] {1}, new int[] {R.layout.news_layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    @NonNull public final NewsLayoutEmptyBinding emptyState;
    @NonNull public final XSwipeRefreshLayout swipeRefresh;
    @NonNull public final RecyclerView recyclerView;
    @NonNull private final FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragmentNewsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The sIncludes table makes mapBindings inflate a child binding for the included layout
        // instead of storing a plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentNewsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 holds the child binding, not a view, because the table above listed it as an
        // include.
        this.emptyState = (NewsLayoutEmptyBinding) bindings[1];
        // Registers the child with this binding, so it rebinds as part of the parent's passes.
        setContainedBinding(this.emptyState);
        this.swipeRefresh = (XSwipeRefreshLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_fragment_news_list, root, attachToRoot);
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
        // The child is invalidated too; otherwise the empty state would skip the next pass.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child makes the whole page pending, even when this binding's own flag is
        // clear.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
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
        // Runs the child's pass after the parent's flag is cleared, so one executeBindings call
        // brings both up to date.
        executeBindingsOn(emptyState);
    }
}
