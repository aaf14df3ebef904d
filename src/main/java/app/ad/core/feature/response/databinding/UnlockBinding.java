/*
 * Holds typed references to the unlock ad layout's views: the root FrameLayout, the ad container
 * and the close image. The constructor has the data binding library walk the inflated tree into an
 * array, takes each field from its slot, records this binding on the root and marks it dirty. The
 * layout binds no variables, so each rebind only clears the dirty flag.
 */
package app.ad.core.feature.response.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout ul__layout_unlock_temp1 (generated form): the unlock ad page: the ad's container and the close button. */
public class UnlockBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // The value beside each id is its slot in the array mapBindings fills; slot 0 is the root,
        // so ad_container lands in slot 1 and btn_close in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.R.id.ad_container, 1);
        sViewsWithIds.put(app.R.id.btn_close, 2);
    }

    @NonNull public final FrameLayout adContainer;
    @NonNull public final ImageView btnClose;
    @NonNull private final FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public UnlockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private UnlockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.adContainer = (FrameLayout) bindings[1];
        this.btnClose = (ImageView) bindings[2];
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
            mDirtyFlags = 0;
        }
    }
}
