/*
 * Exposes a layout's close control and album grid as typed fields, filled from the array that
 * mapBindings builds by walking the tree. The root is not kept in a field: the constructor only
 * clears its marker tag through slot 0. The close control is typed as a plain View, so only View
 * methods are available on it without a cast. Rebinding only flips the dirty flag, which
 * invalidateAll sets and executeBindings clears.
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

/** Binding of layout cleanupx_dialog_album (generated form): the album picker: its close button and the grid of albums. */
public class AlbumDialogBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids come from the gallery UI module's R, the same R that supplies the layout
        // inflated below.
        sViewsWithIds.put(app.gallery.ui.R.id.btn_close, 1);
        sViewsWithIds.put(app.gallery.ui.R.id.recycler_view, 2);
    }

    @NonNull public final android.view.View btnClose;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;

    private long mDirtyFlags = -1;

    public AlbumDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the close control at 1 and the grid at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AlbumDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The cast to plain View accepts any widget type the layout uses for the close control.
        this.btnClose = (android.view.View) bindings[1];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static AlbumDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.gallery.ui.R.layout.cleanupx_dialog_album, root, attachToRoot);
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
            if (mDirtyFlags != 0) {
                // True from invalidateAll until executeBindings next runs.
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
            // There is nothing else to evaluate, since no variables exist.
            mDirtyFlags = 0;
        }
    }
}
