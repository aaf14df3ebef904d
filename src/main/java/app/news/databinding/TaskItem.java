/*
 * Gives typed fields for the multi-channel news page and holds the error and empty layouts as
 * child bindings. The sIncludes table puts the two children in slots 1 and 2 and the tab, pager
 * and loading views in slots 3 to 5. Each child is registered with setContainedBinding.
 * invalidateAll, hasPendingBindings and executeBindings each act on this binding and then on the
 * error and empty children in that order. The class has no variables, so a pass only clears flags.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.news.R;

/**
 * Binding of layout news_fragment_news_multi (generated form): the channel tabs, their pager, the loading view and the error and empty states.
 */
public class TaskItem extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table is sized to all six slots of the page.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root (index 0) includes two layouts, and the index arrays line up entry by entry:
        // news_layout_error goes to slot 1 and news_layout_empty to slot 2.
        sIncludes.setIncludes(0, new String[] {"news_layout_error", "news_layout_empty"}, new int[] {1, 2}, new int[] {R.layout.news_layout_error, R.layout.news_layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.loading_view, 5);
    }

    @NonNull public final NewsLayoutErrorBinding errorLayout;
    @NonNull public final NewsLayoutEmptyBinding emptyLayout;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final ViewPager viewPager;
    @NonNull public final ProgressBar loadingView;
    @NonNull private final FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public TaskItem(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, two child bindings and three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TaskItem(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 and 2 hold child bindings, not views, because sIncludes lists them as includes.
        this.errorLayout = (NewsLayoutErrorBinding) bindings[1];
        // Registering each child lets it rebind as part of this binding's passes.
        setContainedBinding(this.errorLayout);
        this.emptyLayout = (NewsLayoutEmptyBinding) bindings[2];
        setContainedBinding(this.emptyLayout);
        this.tabLayout = (TabLayout) bindings[3];
        this.viewPager = (ViewPager) bindings[4];
        this.loadingView = (ProgressBar) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static TaskItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_fragment_news_multi, root, attachToRoot);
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
        // Both children are invalidated with the parent; skipping one would leave it out of the
        // next pass.
        errorLayout.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first pending part, checking the parent, then the error child, then the
        // empty child.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        // False only when the parent and both children are all clean.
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
        // Runs the children in slot order after the parent's own flag is cleared, so one call
        // brings all three up to date.
        executeBindingsOn(errorLayout);
        executeBindingsOn(emptyLayout);
    }
}
