/*
 * Gives callers direct fields for the five views of one album row, so they need no findViewById.
 * The layout declares no binding variables, so the rebind cycle does nothing but set and clear a
 * dirty flag. The public constructor runs mapBindings once over the view tree. The private
 * constructor then casts each slot of the result into its field, clears the root's layout tag and
 * stores this binding on the root. inflate hands this layout's id to DataBindingUtil.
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

/** Binding of layout cleanupx_item_bucket (generated form): one album: its cover (or the empty view), its name and its arrow. */
public class CleanupxItemBucketBinding extends ViewDataBinding {

    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root, so
     * the five ids take slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.gallery.ui.R.id.cover_view, 1);
        sViewsWithIds.put(app.gallery.ui.R.id.image_view, 2);
        sViewsWithIds.put(app.gallery.ui.R.id.empty_view, 3);
        sViewsWithIds.put(app.gallery.ui.R.id.title_view, 4);
        sViewsWithIds.put(app.gallery.ui.R.id.arrow_view, 5);
    }

    @NonNull public final android.widget.FrameLayout coverView;
    @NonNull public final android.widget.ImageView imageView;
    @NonNull public final android.view.View emptyView;
    @NonNull public final android.widget.TextView titleView;
    @NonNull public final android.view.View arrowView;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1. Any nonzero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = -1;

    public CleanupxItemBucketBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CleanupxItemBucketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange never has
        // anything to report.
        super(bindingComponent, root, 0);
        this.coverView = (android.widget.FrameLayout) bindings[1];
        this.imageView = (android.widget.ImageView) bindings[2];
        this.emptyView = (android.view.View) bindings[3];
        this.titleView = (android.widget.TextView) bindings[4];
        this.arrowView = (android.view.View) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues a first, empty bind pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @NonNull
    public static CleanupxItemBucketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.gallery.ui.R.layout.cleanupx_item_bucket, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is refused with false rather than an exception.
        return false;
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against a concurrent executeBindings. requestRebind is
        // called outside the lock.
        synchronized (this) {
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
            // Clearing the flag is the whole pass, because there are no expressions to apply to
            // the views.
            mDirtyFlags = 0;
        }
    }
}
