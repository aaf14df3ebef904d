/*
 * Data binding for the media cleanup layout: an included toolbar binding, a divider and a frame
 * container. The static tables tell mapBindings which slot of a four-slot array each view fills,
 * and the constructor takes the views from those slots. The layout has no variables, so a binding
 * pass only clears the dirty flag and runs the included toolbar binding, whose invalidation,
 * pending state and lifecycle owner follow this one.
 */
package core.cleaner.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.lib.container.databinding.OpenIncludeToolbarBinding;
import core.cleaner.module.R;

/** Binding of layout cleanup_activity_media_clean (generated form): the media cleanup page: its toolbar, the divider and the page's container. */
public class CleanViewHolder extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are four slots: the root (0), the included toolbar (1), the divider (2) and the
        // container (3).
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Inside the root (index 0), slot 1 is filled by inflating open_include_toolbar as a
        // binding of its own.
        sIncludes.setIncludes(0,
            new String[] {"open_include_toolbar"},
            new int[] {1},
            new int[] {R.layout.open_include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.container, 3);
    }

    @NonNull public final OpenIncludeToolbarBinding appBar;
    @NonNull public final View divider;
    @NonNull public final android.widget.FrameLayout container;

    private long mDirtyFlags = -1;

    public CleanViewHolder(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the views in the slot order set
        // above, and the private constructor reads them back by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CleanViewHolder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.appBar = (OpenIncludeToolbarBinding) bindings[1];
        this.divider = (View) bindings[2];
        this.container = (android.widget.FrameLayout) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Registering the toolbar as a contained binding makes it part of this binding rather than
        // a separate one.
        setContainedBinding(this.appBar);
        setRootTag(root);
        // Marks everything dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This returns false for any variable id, because the layout declares no variables.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag this binding sets, and any nonzero value counts as pending.
            mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with nothing dirty here, pending work can still sit in the toolbar binding.
        return appBar.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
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
        // There are no expressions of its own to evaluate, so the pass only runs the toolbar
        // binding's pending bindings.
        executeBindingsOn(appBar);
    }
}
