/*
 * Binding for the permission dialog layout with its allow and cancel buttons, and no variables.
 * The constructor takes the root LinearLayout and the two buttons from the slots that mapBindings
 * fills, using the ids in sViewsWithIds. It then tags the root and marks the binding dirty.
 * executeBindings only clears the dirty flags, as no view takes data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_permission_dialog (generated form): the location permission dialog: its allow and cancel buttons. */
public class FragmentPermissionDialogBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.R.id.locationButton, 1);
        // The slots are 1 for the location button and 2 for cancel; slot 0 is the root, so
        // mapBindings is asked for 3 slots.
        sViewsWithIds.put(app.R.id.cancelButton, 2);
    }

    @NonNull public final Button locationButton;
    @NonNull public final Button cancelButton;
    @NonNull private final LinearLayout mboundView0;

    /**
     * The value -1 marks the binding as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public FragmentPermissionDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentPermissionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.locationButton = (Button) bindings[1];
        this.cancelButton = (Button) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentPermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.R.layout.fragment_permission_dialog, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted here, so false is returned for every id.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Setting the flag to 0x1 keeps hasPendingBindings true until the next bind resets it.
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
            // Clearing the flags is the whole bind, since no view here takes a value from data.
            mDirtyFlags = 0;
        }
    }
}
