/*
 * Binds the cooling page's toolbar layout: the root FrameLayout, exposed as toolbarContainer, and
 * the Toolbar inside it. mapBindings finds both once, in the constructor. No variables are
 * declared, so setVariable declines every id and executeBindings only clears the dirty flags set
 * by invalidateAll.
 */
package app.landing.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout scenes_include_cool_down_toolbar (generated form): the cooling page's toolbar and its container. */
public class ScenesIncludeCoolDownToolbarBinding extends ViewDataBinding {

    /**
     * The toolbar takes slot 1 and the root slot 0; hence the size 2 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.landing.R.id.toolbar, 1);
    }

    /**
     * An androidx appcompat Toolbar; the cast from slot 1 fails if the layout uses another toolbar
     * class.
     */
    @NonNull public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Unlike the other bindings here, the root itself is public, so callers can change the
     * container directly.
     */
    @NonNull public final FrameLayout toolbarContainer;

    /**
     * Starts at -1 so the binding is pending until the first pass.
     */
    private long mDirtyFlags = -1;

    public ScenesIncludeCoolDownToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ScenesIncludeCoolDownToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbarContainer = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.toolbarContainer.setTag(null);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        setRootTag(root);
        // Sets flag 0x1 and schedules a rebind; the pass only resets the flag.
        invalidateAll();
    }

    @NonNull
    public static ScenesIncludeCoolDownToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the layout and returns this binding for it.
        return DataBindingUtil.inflate(inflater, app.landing.R.layout.scenes_include_cool_down_toolbar, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Declines every id; this layout has no variables.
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
