/*
 * Binds a layout whose only mapped view is its root frame, so it exposes no view fields and only
 * gives the layout a typed binding with the usual dirty-flag cycle. The constructor maps the tree,
 * clears the root's marker tag, registers itself on the root and schedules one rebind, which only
 * resets the flag. It offers inflate but no bind(View).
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

/** Binding of layout cleanup_fragment_point_tool (generated form): the check points tool page (no views bound). */
public class BaseAdapter extends ViewDataBinding {

    /**
     * Null, because no child views carry ids this binding needs.
     */
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public BaseAdapter(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 1 holds only the root, at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private BaseAdapter(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BaseAdapter inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.cleanup.module.R.layout.cleanup_fragment_point_tool, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 marks the layout stale; only executeBindings sets it back to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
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
