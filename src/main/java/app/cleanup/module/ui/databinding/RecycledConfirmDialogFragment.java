/*
 * Holds the views of a frame-rooted layout whose one mapped child is a RecyclerView, read from
 * slot 1 of the array that mapBindings fills. Construction clears the root's marker tag, records
 * the binding on the root and calls invalidateAll so that one rebind pass is scheduled. The layout
 * has no variables, so setVariable and onFieldChange refuse everything and executeBindings only
 * resets the dirty flag.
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

/** Binding of layout cleanup_item_app_manager_page_app_size (generated form): the app manager's size page: its app list. */
public class RecycledConfirmDialogFragment extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.cleanup.module.R.id.rv_appList, 1);
    }

    @NonNull public final androidx.recyclerview.widget.RecyclerView rvAppList;
    @NonNull private final android.widget.FrameLayout mboundView0;

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1;

    public RecycledConfirmDialogFragment(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RecycledConfirmDialogFragment(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvAppList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        // Makes the binding retrievable from the root view afterwards.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static RecycledConfirmDialogFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic result is typed by inference, and it is this class only if the binding
        // mapper maps this layout to it.
        return DataBindingUtil.inflate(inflater, app.cleanup.module.R.layout.cleanup_item_app_manager_page_app_size, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Guarded by the same monitor as the writes in invalidateAll and executeBindings.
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
