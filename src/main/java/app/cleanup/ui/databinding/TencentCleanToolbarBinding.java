/*
 * Wraps the inflated cleanup_tencent_clean_toolbar view tree so callers can reach its toolbar
 * views as fields. The layout declares no variables and no expressions, so the binding's update
 * cycle only sets and clears a dirty flag. The constructor maps views into a three-slot array
 * (root, toolbar_root, toolbar), keeps them as fields and marks the binding dirty. inflate and
 * bind are the two entry points, and both go through DataBindingUtil.
 */
package app.cleanup.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_tencent_clean_toolbar (generated form): the WeChat/QQ clean header's toolbar. */
public class TencentCleanToolbarBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so this stays null and null is what mapBindings receives.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 is always the root,
        // so the ids start at slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.R.id.toolbar_root, 1);
        sViewsWithIds.put(app.res.R.id.toolbar, 2);
    }

    @NonNull public final android.widget.FrameLayout toolbarRoot;
    @NonNull public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull private final android.widget.FrameLayout mboundView0;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public TencentCleanToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TencentCleanToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root. setRootTag then records this
        // binding on the same view.
        this.mboundView0.setTag(null);
        this.toolbarRoot = (android.widget.FrameLayout) bindings[1];
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, which has nothing to update.
        invalidateAll();
    }

    @NonNull
    public static TencentCleanToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.res.R.layout.cleanup_tencent_clean_toolbar, root, attachToRoot);
    }

    @NonNull
    public static TencentCleanToolbarBinding bind(@NonNull View view) {
        // Relies on the view's tag naming this layout. If a binding for another layout comes back,
        // this cast throws ClassCastException.
        return (TencentCleanToolbarBinding) bind(DataBindingUtil.getDefaultComponent(), view, app.res.R.layout.cleanup_tencent_clean_toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every id is refused with false.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
    }
}
