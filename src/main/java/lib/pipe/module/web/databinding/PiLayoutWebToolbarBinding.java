/*
 * Data binding for the web page's toolbar layout: a frame root holding one Toolbar. mapBindings
 * fills a two-slot array, with the root at 0 and the toolbar at 1 as sViewsWithIds says, and the
 * constructor casts both into fields. There are no variables or expressions, so the binding pass
 * only clears the dirty flag that invalidateAll sets.
 */
package lib.pipe.module.web.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout pi__layout_web_toolbar (generated form): the web page's toolbar. */
public class PiLayoutWebToolbarBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the cast to Toolbar in the constructor.
        sViewsWithIds.put(lib.pipe.module.web.R.id.toolbar, 1);
    }

    @NonNull public final Toolbar toolbar;
    @NonNull private final FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public PiLayoutWebToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private PiLayoutWebToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        // Sets the dirty flag so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @NonNull
    public static PiLayoutWebToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class registered for this layout id.
        return DataBindingUtil.inflate(inflater, lib.pipe.module.web.R.layout.pi__layout_web_toolbar, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This returns false for every id, because there is nothing to bind.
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
            // Any nonzero flag means a pass is still due.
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
            // Clearing the flag is all the pass does, and the toolbar keeps what inflation set.
            mDirtyFlags = 0;
        }
    }
}
