/*
 * Wraps the cleaner home's toolbar strip: a root LinearLayout holding a status-bar view and a
 * Toolbar. It is built as the nested binding of the home header, or on its own via inflate. The
 * layout declares no variables, so its rebind cycle only sets and clears one dirty bit. The home
 * header's binding forwards its invalidate, pending check and execute calls down to this one.
 */
package app.cleanup.home.core.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_include_home_toolbar (generated form): the cleaner home's status-bar strip and toolbar. */
public class CleanupIncludeHomeToolbarBinding extends ViewDataBinding {

    /**
     * Slot 0 is the root, so the two ids take slots 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.cleanup.home.core.R.id.status_bar, 1);
        sViewsWithIds.put(app.cleanup.home.core.R.id.toolbar, 2);
    }

    @NonNull public final View statusBar;
    @NonNull public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * The root is kept private and unused after the constructor clears its tag.
     */
    @NonNull private final LinearLayout mboundView0;

    /**
     * All bits set until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1;

    public CleanupIncludeHomeToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, status_bar and toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CleanupIncludeHomeToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that identified this layout once it has been matched. setRootTag
        // stores the binding afterwards.
        this.mboundView0.setTag(null);
        this.statusBar = (View) bindings[1];
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[2];
        setRootTag(root);
        // Queues the first pass. When nested, the request reaches the parent through
        // setContainedBinding.
        invalidateAll();
    }

    @NonNull
    public static CleanupIncludeHomeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.cleanup.home.core.R.layout.cleanup_include_home_toolbar, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because no variables are declared.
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
            // Returns directly inside the lock. The result is true until executeBindings clears
            // the flag.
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
            // The pass has no expressions to apply, so it only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
