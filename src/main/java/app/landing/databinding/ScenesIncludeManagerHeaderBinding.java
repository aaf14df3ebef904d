/*
 * Wraps the landing page's header views, which belong to the page layout rather than being
 * inflated on their own. LandingNewsBinding constructs this binding over the header's root view.
 * There is no inflate method here, so the constructor is the only way in. mapBindings finds the
 * root LinearLayout and the toolbar, and executeBindings only clears the flags that invalidateAll
 * sets.
 */
package app.landing.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of the landing page's header (generated form; its views are part of scenes_fragment_landing_news, tagged as scenes_include_manager_header): its root, managerRoot, and the toolbar. */
public class ScenesIncludeManagerHeaderBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar takes slot 1 and the header root slot 0; hence the size 2 passed to
        // mapBindings.
        sViewsWithIds.put(app.landing.R.id.toolbar, 1);
    }

    @NonNull public final Toolbar toolbar;
    /**
     * The header's root view, exposed under its own name.
     */
    @NonNull public final LinearLayout managerRoot;

    private long mDirtyFlags = -1;

    public ScenesIncludeManagerHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // root must be the header's root LinearLayout; mapBindings searches only beneath it for
        // the toolbar id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ScenesIncludeManagerHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.managerRoot = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the header root.
        this.managerRoot.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        // Sets flag 0x1 and schedules a rebind, which only resets the flag.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Declines every id; the header binds no variables.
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
            // Nothing is bound, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
