/*
 * Gives typed access to the RecyclerView of a preview layout that has already been inflated. The
 * public constructor has mapBindings collect the root and its id-mapped view into a two-slot
 * array. The private constructor then casts those slots into fields, clears the root's tag and
 * schedules a rebind.
 */
package app.gallery.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanupx_include_gallery_preview (generated form): the gallery's large pages. */
public class IncludeGalleryPreviewBinding extends ViewDataBinding {

    /**
     * Slot numbers for views found by id. Slot 0 belongs to the root, so ids start at 1, and the
     * size passed to mapBindings is the highest slot plus one.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.gallery.ui.R.id.recycler_view, 1);
    }

    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;

    private long mDirtyFlags = -1;

    public IncludeGalleryPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private IncludeGalleryPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The layout declares no variables, so one bit is all the dirty state needs.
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
