/*
 * Gives the news feed screen its tab strip, divider, pager and loading spinner as public fields.
 * Its inflate goes through ViewDataBinding.inflateInternal with a component supplied by the
 * caller. No data is bound, so the dirty flag only tracks the one rebind after invalidateAll.
 */
package app.ad.response.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/** Binding of layout nf_layout_tab_news_feed_list (generated form): the news feed's channel tabs and their pages. */
public class NfLayoutTabNewsFeedListBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The tab layout takes slot 1, the divider 2, the pager 3 and the progress bar 4, matching
        // the casts in the private constructor.
        sViewsWithIds.put(app.R.id.tab_layout, 1);
        sViewsWithIds.put(app.R.id.divider, 2);
        sViewsWithIds.put(app.R.id.view_pager, 3);
        sViewsWithIds.put(app.R.id.loading_view, 4);
    }

    @NonNull public final TabLayout tabLayout;
    @NonNull public final View divider;
    @NonNull public final ViewPager2 viewPager;
    @NonNull public final ProgressBar loadingView;
    @NonNull private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public NfLayoutTabNewsFeedListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NfLayoutTabNewsFeedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout = (TabLayout) bindings[1];
        // Kept as a plain View, so the layout may use any view type for the divider.
        this.divider = (View) bindings[2];
        this.viewPager = (ViewPager2) bindings[3];
        this.loadingView = (ProgressBar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static NfLayoutTabNewsFeedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Passes the component on to data binding inflation along with the layout; it is expected
        // to be a DataBindingComponent or null.
        return ViewDataBinding.inflateInternal(inflater, app.R.layout.nf_layout_tab_news_feed_list, root, attachToRoot,
                component);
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
        // Asks for a rebind; with nothing bound, that rebind only clears the flag set just above.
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
        // Returns false because no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
