/*
 * Exposes the status line and the step list of a popup for the code that fills them. Only two
 * views are mapped besides the root, and no data is bound, so rebinding only clears the dirty
 * flag.
 */
package app.ad.response.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout nf_fragment_scenes_task (generated form): the popup's step list: status line and the steps. */
public class TaskSceneBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // The status text takes slot 1 and the RecyclerView slot 2; slot 0 is the root, so
        // mapBindings needs 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.R.id.status_text, 1);
        sViewsWithIds.put(app.R.id.recycler_view, 2);
    }

    @NonNull public final android.widget.TextView statusText;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public TaskSceneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TaskSceneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's layout tag once mapping is done.
        this.mboundView0.setTag(null);
        this.statusText = (android.widget.TextView) bindings[1];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        // Records this binding on the root view so it can be looked up from there.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static TaskSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Creates the view tree and its binding in one call; the return type is inferred from the
        // caller.
        return DataBindingUtil.inflate(inflater, app.R.layout.nf_fragment_scenes_task, root, attachToRoot);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // This is the only work a rebind does; the binding itself sets no view content.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
