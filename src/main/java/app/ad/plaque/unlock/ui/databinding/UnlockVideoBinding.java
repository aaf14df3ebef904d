/*
 * Gives typed access to the unlock-video layout's views: the root FrameLayout, the content frame,
 * the ad frame ad2 and the close image. Both inflate and the public constructor lead to the
 * private constructor. It reads each view from the array the data binding library fills using
 * sViewsWithIds, clears the root's tag, attaches this binding to the root and schedules a first
 * binding pass. No variables or observed fields exist, so executeBindings only resets the dirty
 * flag.
 */
package app.ad.plaque.unlock.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout ul__layout_unlock_ad_video (generated form): the unlock-video page: its content, the ad's container and the close button. */
public class UnlockVideoBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.R.id.content_layout, 1);
        sViewsWithIds.put(app.R.id.ad2, 2);
        sViewsWithIds.put(app.R.id.close, 3);
    }

    @NonNull public final FrameLayout contentLayout;
    @NonNull public final FrameLayout ad2;
    @NonNull public final ImageView close;
    @NonNull private final FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public UnlockVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, then content_layout, ad2 and close at 1 to 3, as sViewsWithIds
        // numbers them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private UnlockVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentLayout = (FrameLayout) bindings[1];
        this.ad2 = (FrameLayout) bindings[2];
        this.close = (ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static UnlockVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the layout and returns the binding its mapper makes for that
        // layout id. With attachToRoot false, a given parent supplies layout params without the
        // view being added to it.
        return DataBindingUtil.inflate(inflater, app.R.layout.ul__layout_unlock_ad_video, root, attachToRoot);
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
