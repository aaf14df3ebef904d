/*
 * Holds the views of a layout with a content text, a confirm view and a close view, found once
 * from the inflated root and kept as fields. It has no binding variables, so its dirty flag only
 * records whether a rebind is pending, and executeBindings just clears it.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout open__layout_welcome1_confirm (generated form): content text, confirm and close buttons. */
public class BatteryPreBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // which is why the ids start at 1.
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
    }

    @NonNull public final TextView tvContent;
    @NonNull public final View btnConfirm;
    @NonNull public final View btnClose;
    @NonNull private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public BatteryPreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BatteryPreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared here, before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        this.tvContent = (TextView) bindings[1];
        this.btnConfirm = (View) bindings[2];
        this.btnClose = (View) bindings[3];
        setRootTag(root);
        // Runs last, once every view field is assigned, so the rebind it requests sees a complete
        // binding.
        invalidateAll();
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
            // True from construction until executeBindings runs, because invalidateAll sets the
            // flag to 1.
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
            // With no variables there is nothing to write into the views; clearing the flag is the
            // whole rebind.
            mDirtyFlags = 0;
        }
    }
}
