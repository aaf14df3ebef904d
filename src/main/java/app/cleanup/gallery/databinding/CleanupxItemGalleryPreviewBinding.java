/*
 * Holds the four views of one preview page as public fields, found once at construction. The
 * layout has no variables, so binding reduces to a single dirty bit. The public constructor
 * collects the views with mapBindings into five slots. The private constructor casts them, drops
 * the root's layout tag, registers itself on the root and queues a first pass. executeBindings
 * later clears the bit.
 */
package app.cleanup.gallery.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanupx_item_gallery_preview (generated form): one page of the preview: the picture, its small copy, its mark and the video overlay. */
public class CleanupxItemGalleryPreviewBinding extends ViewDataBinding {

    /**
     * Child view id to bindings slot. The ids run 1 to 4 because slot 0 always holds the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.gallery.ui.R.id.image_view, 1);
        sViewsWithIds.put(app.gallery.ui.R.id.preview_image, 2);
        sViewsWithIds.put(app.gallery.ui.R.id.mark_view, 3);
        sViewsWithIds.put(app.gallery.ui.R.id.overlay_view, 4);
    }

    @NonNull public final android.widget.ImageView imageView;
    @NonNull public final android.widget.ImageView previewImage;
    @NonNull public final android.view.View markView;
    @NonNull public final android.view.View overlayView;

    /**
     * Starts with every bit set and becomes 0x1 in the constructor's invalidateAll. Zero only
     * after executeBindings.
     */
    private long mDirtyFlags = -1;

    public CleanupxItemGalleryPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CleanupxItemGalleryPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered (count 0), so field changes never trigger a rebind.
        super(bindingComponent, root, 0);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.previewImage = (android.widget.ImageView) bindings[2];
        this.markView = (android.view.View) bindings[3];
        this.overlayView = (android.view.View) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the pass that will clear the mark.
        invalidateAll();
    }

    @NonNull
    public static CleanupxItemGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.gallery.ui.R.layout.cleanupx_item_gallery_preview, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so any variable id gets false.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit this binding uses: the invalidate-all bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
            // Nothing is written to the views, so resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
}
