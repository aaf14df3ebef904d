/*
 * Binds one gallery grid cell, layout cleanupx_item_gallery: an image view and a badge view found
 * by id under an untyped root. Callers get it through inflate, which goes through DataBindingUtil
 * so that the root's tag selects this class. The binding has no variables: creation marks it
 * dirty, and executeBindings only clears the mark.
 */
package app.gallery.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanupx_item_gallery (generated form): one picture of the gallery's grid and its badge. */
public class BatteryPreBinding extends ViewDataBinding {

    /**
     * Slot 1 is the image and slot 2 the badge; slot 0 is the root, which has no field.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.gallery.ui.R.id.image_view, 1);
        sViewsWithIds.put(app.gallery.ui.R.id.badge_view, 2);
    }

    @NonNull public final android.widget.ImageView imageView;
    @NonNull public final android.view.View badgeView;

    private long mDirtyFlags = -1;

    public BatteryPreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, image and badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BatteryPreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.badgeView = (android.view.View) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BatteryPreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and lets the data binding mapper build the binding; attachToRoot
        // keeps LayoutInflater's meaning and adds the view to root when true.
        return DataBindingUtil.inflate(inflater, app.gallery.ui.R.layout.cleanupx_item_gallery, root, attachToRoot);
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
            // Pending from creation until executeBindings sets the flags back to 0.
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
