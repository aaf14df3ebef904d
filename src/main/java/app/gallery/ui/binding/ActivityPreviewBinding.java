/*
 * Binds the recycle bin's preview screen: a ViewPager2 for the item pages and a close view, which
 * PreviewActivity fills with its adapter and listeners. The constructor reads both views from the
 * slots mapBindings fills, clears the root's marker tag and marks the binding dirty.
 * executeBindings only clears that mark, since the layout has no variables.
 */
package app.gallery.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanupx_activity_preview (generated form): the recycle bin's preview: the pages of the items and the close button. */
public class ActivityPreviewBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Pager in slot 1, close view in slot 2; the root takes slot 0 and keeps no field.
        sViewsWithIds.put(app.gallery.ui.R.id.view_pager, 1);
        sViewsWithIds.put(app.gallery.ui.R.id.close_view, 2);
    }

    @NonNull public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull public final android.view.View closeView;

    private long mDirtyFlags = -1;

    public ActivityPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, pager and close view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.viewPager = (androidx.viewpager2.widget.ViewPager2) bindings[1];
        this.closeView = (android.view.View) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Goes through DataBindingUtil, so the result is the binding the mapper builds for this
        // layout.
        return DataBindingUtil.inflate(inflater, app.gallery.ui.R.layout.cleanupx_activity_preview, root, attachToRoot);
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
            // Pending only between invalidateAll and the next executeBindings.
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
