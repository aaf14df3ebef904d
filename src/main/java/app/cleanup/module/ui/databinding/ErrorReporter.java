/*
 * Gives typed access to a root frame and its single RecyclerView. The constructor takes both from
 * the array that mapBindings builds, strips the root's layout marker, stores itself on the root
 * and asks for a rebind. Nothing is bound to variables or observables, so each rebind pass only
 * resets the dirty flag. That flag is all hasPendingBindings reports on.
 */
package app.cleanup.module.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_item_app_manager_page_use_frequency (generated form): the app manager's use-frequency page: its app list. */
public class ErrorReporter extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the list; slot 0 belongs to the root frame.
        sViewsWithIds.put(app.cleanup.module.R.id.rv_appList, 1);
    }

    @NonNull public final androidx.recyclerview.widget.RecyclerView rvAppList;
    @NonNull private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public ErrorReporter(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 2, one more than the highest slot in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ErrorReporter(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvAppList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ErrorReporter inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.cleanup.module.R.layout.cleanup_item_app_manager_page_use_frequency, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value marks a pending rebind, and requestRebind then schedules
            // executeBindings.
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
            // Resetting to 0 is the only work, because the layout has no binding expressions.
            mDirtyFlags = 0;
        }
    }
}
