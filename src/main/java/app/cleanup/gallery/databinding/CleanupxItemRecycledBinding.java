/*
 * Exposes the five views of one recycled-item cell (thumbnail, mark, days text, check frame and
 * check icon) as fields, resolved once when the binding is built. The layout declares no
 * variables. The binding's only state is mDirtyFlags: invalidateAll sets it, and executeBindings
 * clears it without touching any view. The public constructor collects the views through
 * mapBindings, and the private one casts them and ties the binding to its root view.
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

/** Binding of layout cleanupx_item_recycled (generated form): one recycled item: its picture, its mark, the days it has been kept and its check box. */
public class CleanupxItemRecycledBinding extends ViewDataBinding {

    /**
     * View id to slot index. Indices start at 1, since index 0 is reserved for the root view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.gallery.ui.R.id.thumb_image, 1);
        sViewsWithIds.put(app.gallery.ui.R.id.mark_view, 2);
        sViewsWithIds.put(app.gallery.ui.R.id.days_text, 3);
        sViewsWithIds.put(app.gallery.ui.R.id.check_layout, 4);
        sViewsWithIds.put(app.gallery.ui.R.id.check_icon, 5);
    }

    @NonNull public final android.widget.ImageView thumbImage;
    @NonNull public final android.view.View markView;
    @NonNull public final android.widget.TextView daysText;
    @NonNull public final android.widget.FrameLayout checkLayout;
    @NonNull public final android.view.View checkIcon;

    /**
     * -1 sets every bit, so the binding counts as pending even before the constructor's
     * invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1;

    public CleanupxItemRecycledBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0, then thumb_image, mark_view, days_text, check_layout and
        // check_icon at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CleanupxItemRecycledBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0);
        this.thumbImage = (android.widget.ImageView) bindings[1];
        this.markView = (android.view.View) bindings[2];
        this.daysText = (android.widget.TextView) bindings[3];
        this.checkLayout = (android.widget.FrameLayout) bindings[4];
        this.checkIcon = (android.view.View) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first pass. Until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @NonNull
    public static CleanupxItemRecycledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.gallery.ui.R.layout.cleanupx_item_recycled, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected with false, because the layout declares none.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single invalidate-all bit under the lock. The rebind request is made after
            // the lock is released.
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
            // The pass only resets the flag; view contents are set by whoever holds this binding.
            mDirtyFlags = 0;
        }
    }
}
