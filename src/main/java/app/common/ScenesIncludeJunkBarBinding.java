/*
 * Exposes the label of the scenes_include_junk_bar layout. The junk page includes this layout, and
 * the page's binding invalidates, checks and rebinds this one. Its two-slot array holds the root
 * FrameLayout and the label. With no variables, a rebind only clears the dirty flag.
 */
package app.common;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout scenes_include_junk_bar (generated form): the junk scan page's bar with its label. */
public class ScenesIncludeJunkBarBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The label takes slot 1. mapBindings puts the root in slot 0, hence two slots.
        sViewsWithIds.put(app.res.R.id.label, 1);
    }

    @NonNull public final android.widget.TextView label;
    @NonNull private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public ScenesIncludeJunkBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ScenesIncludeJunkBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag after mapping, before setRootTag records this binding on
        // the root.
        this.mboundView0.setTag(null);
        this.label = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ScenesIncludeJunkBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.res.R.layout.scenes_include_junk_bar, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This method is also reached when the junk page's binding invalidates all of its
            // children.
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
            // The flag is cleared when the parent's executeBindings runs this child through
            // executeBindingsOn.
            mDirtyFlags = 0;
        }
    }
}
