/*
 * Holds direct references to the three id-tagged child views of a list row and to its root
 * LinearLayout, all found in one pass over the view tree when the binding is built. A caller gets
 * an instance from inflate (new views) or bind (an existing view), then reads ivIcon, tvTitle and
 * tvInfo and fills them itself. The layout declares no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty flag, and nothing is
 * ever written to the views here.
 */
package app.main.view.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_item_junk_classify (generated form): a category row of the WeChat/QQ clean list: check box, title, size. */
public class CleanupItemJunkClassifyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is kept for the
        // root, so the three ids take slots 1 to 3, and the constructor reads the same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.R.id.iv_icon, 1);
        sViewsWithIds.put(app.res.R.id.tv_title, 2);
        sViewsWithIds.put(app.res.R.id.tv_info, 3);
    }

    @NonNull public final android.widget.ImageView ivIcon;
    @NonNull public final android.widget.TextView tvTitle;
    @NonNull public final android.widget.TextView tvInfo;
    @NonNull private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1, with every bit set, so a new binding counts as pending until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public CleanupItemJunkClassifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: the root plus three id-tagged views. A new id'd view in the
        // layout needs an entry above, a larger count here and a read in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CleanupItemJunkClassifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvInfo = (android.widget.TextView) bindings[3];
        // setRootTag stores this binding on the root view, so a later bind or
        // DataBindingUtil.getBinding on that view returns this object instead of building a new
        // one.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static CleanupItemJunkClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.res.R.layout.cleanup_item_junk_classify, root, attachToRoot);
    }

    @NonNull
    public static CleanupItemJunkClassifyBinding bind(@NonNull View view) {
        // The cast only holds when the view was inflated from this layout; bind on a view of
        // another layout fails in the mapper's tag check.
        return (CleanupItemJunkClassifyBinding) bind(DataBindingUtil.getDefaultComponent(), view, app.res.R.layout.cleanup_item_junk_classify);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables a single bit is enough; setting it and requesting a rebind
            // schedules one executeBindings pass.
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
            // Clearing the flag is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
