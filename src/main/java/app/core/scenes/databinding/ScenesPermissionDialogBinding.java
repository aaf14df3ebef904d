/*
 * Binding for the scenes permission dialog layout, which has no variables. It finds the root
 * LinearLayout, the title and content texts, and the settings and cancel buttons in the inflated
 * tree, then exposes them as fields. The numbers in sViewsWithIds are slots in the bindings array
 * that mapBindings returns, and slot 0 is the root. Since nothing is bound, executeBindings only
 * clears the dirty flags.
 */
package app.core.scenes.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout scenes_permission_dialog (generated form): the permission explanation dialog: its title, text and the settings and cancel buttons. */
public class ScenesPermissionDialogBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.R.id.titleText, 1);
        sViewsWithIds.put(app.R.id.contentText, 2);
        sViewsWithIds.put(app.R.id.settingsButton, 3);
        sViewsWithIds.put(app.R.id.cancelButton, 4);
    }

    @NonNull public final TextView titleText;
    @NonNull public final TextView contentText;
    @NonNull public final Button settingsButton;
    @NonNull public final Button cancelButton;
    @NonNull private final LinearLayout mboundView0;

    /**
     * The value -1 marks the new binding as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ScenesPermissionDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 is the root in slot 0 plus the four views in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ScenesPermissionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.contentText = (TextView) bindings[2];
        this.settingsButton = (Button) bindings[3];
        this.cancelButton = (Button) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ScenesPermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.R.layout.scenes_permission_dialog, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted; this layout has none to set.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Setting the flag to 0x1 and requesting a rebind lets hasPendingBindings report true
        // until the next executeBindings.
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
            // Clearing the flags is the whole bind, since no view takes a value from data.
            mDirtyFlags = 0;
        }
    }
}
