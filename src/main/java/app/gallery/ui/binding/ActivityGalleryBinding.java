/*
 * Binds the gallery screen: album and recycle-bin text buttons, a count text, a RecyclerView of
 * thumbnails and an included preview layout with its own binding. The included binding is tied to
 * this one: invalidateAll, hasPendingBindings and executeBindings each pass on to it, so one
 * rebind here also refreshes the preview. Creation fills six slots, registers the child and marks
 * both bindings dirty.
 */
package app.gallery.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanupx_activity_gallery (generated form): album and recycle-bin buttons, the large pages, the removed size and the thumbnails. */
public class ActivityGalleryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots in all; the include sits under the root in slot 0 and takes slot 3, between
        // the buttons (1, 2) and the count and list (4, 5).
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"cleanupx_include_gallery_preview"}, new int[] {3}, new int[] {app.gallery.ui.R.layout.cleanupx_include_gallery_preview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.gallery.ui.R.id.album_view, 1);
        sViewsWithIds.put(app.gallery.ui.R.id.recycled_view, 2);
        sViewsWithIds.put(app.gallery.ui.R.id.count_text, 4);
        sViewsWithIds.put(app.gallery.ui.R.id.recycler_view, 5);
    }

    @NonNull public final android.widget.TextView albumView;
    @NonNull public final android.widget.TextView recycledView;
    @NonNull public final IncludeGalleryPreviewBinding previewLayout;
    @NonNull public final android.widget.TextView countText;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;

    private long mDirtyFlags = -1;

    public ActivityGalleryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings uses sIncludes to create the child binding in slot 3 while it walks the
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.albumView = (android.widget.TextView) bindings[1];
        this.recycledView = (android.widget.TextView) bindings[2];
        this.previewLayout = (IncludeGalleryPreviewBinding) bindings[3];
        this.countText = (android.widget.TextView) bindings[4];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        // Makes this binding the child's container, so the child's rebind requests go through this
        // one.
        setContainedBinding(this.previewLayout);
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
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so one full rebind covers both.
        previewLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Clean only when both this binding and the included one have nothing pending.
        return previewLayout.hasPendingBindings();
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
        // Runs the child's pending bindings right after this one's, which set nothing of their
        // own.
        executeBindingsOn(previewLayout);
    }
}
