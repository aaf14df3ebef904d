/*
 * Binds the views of layout cleanup_fragment_tencent_clean: a root LinearLayout and three
 * FrameLayout containers, each looked up once into a final field. inflate creates the views from
 * the layout, and bind attaches a binding to views that already exist, both by that layout's
 * resource id. With no layout variables, setVariable refuses every id and executeBindings only
 * clears the dirty mark. invalidateAll sets the one dirty bit and requests a rebind, and
 * hasPendingBindings stays true until that bit is cleared.
 */
package app.modules.res.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_fragment_tencent_clean (generated form): the WeChat/QQ clean page: the header box, the recommended scenes box and the box of the clean list. */
public class TaskItem extends ViewDataBinding {

    /**
     * Null: the layout includes no other layouts, and mapBindings receives this null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Assigns each child view id its slot, 1 to 3, in the bindings array; slot 0 is the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.R.id.ad_container, 1);
        sViewsWithIds.put(app.res.R.id.header_container, 2);
        sViewsWithIds.put(app.res.R.id.clean_root, 3);
    }

    @NonNull public final android.widget.FrameLayout adContainer;
    @NonNull public final android.widget.FrameLayout headerContainer;
    @NonNull public final android.widget.FrameLayout cleanRoot;
    @NonNull private final android.widget.LinearLayout mboundView0;

    /**
     * All bits set, so the binding is pending from the start; the constructor's invalidateAll
     * reduces this to 0x1.
     */
    private long mDirtyFlags = -1;

    public TaskItem(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an array of 4 slots from the view tree under root, indexed as in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TaskItem(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable objects are watched, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.adContainer = (android.widget.FrameLayout) bindings[1];
        this.headerContainer = (android.widget.FrameLayout) bindings[2];
        this.cleanRoot = (android.widget.FrameLayout) bindings[3];
        // Records this binding on the root view so DataBindingUtil can return it for that view.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static TaskItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.res.R.layout.cleanup_fragment_tencent_clean, root, attachToRoot);
    }

    @NonNull
    public static TaskItem bind(@NonNull View view) {
        // Uses the default DataBindingComponent and this layout's id; the cast holds only if view
        // is the root of that layout.
        return (TaskItem) bind(DataBindingUtil.getDefaultComponent(), view, app.res.R.layout.cleanup_fragment_tencent_clean);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // false: this layout has no variable under any id.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Leads to executeBindings, which here only resets the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only the read is inside the lock; the answer is true while any dirty bit is set.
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
        // Shares the lock with invalidateAll, so a dirty bit set from another thread is not lost
        // while the flags are reset.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
