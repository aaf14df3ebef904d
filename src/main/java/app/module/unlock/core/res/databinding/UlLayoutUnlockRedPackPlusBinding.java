/*
 * Binds the views of layout ul__layout_unlock_red_pack_plus: a root LinearLayout, two FrameLayout
 * containers and an ImageView close button, each looked up once into a final field. The layout has
 * no variables, so setVariable refuses every id and executeBindings only resets the dirty mark.
 * invalidateAll sets the one dirty bit and requests a rebind, and hasPendingBindings is true until
 * executeBindings clears it. inflate builds an instance from this layout's resource id through
 * DataBindingUtil.
 */
package app.module.unlock.core.res.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout ul__layout_unlock_red_pack_plus (generated form): the red-packet unlock page: the ad's container, the status ad's container and the close button. */
public class UlLayoutUnlockRedPackPlusBinding extends ViewDataBinding {

    /**
     * Gives each child view id its slot in the bindings array (1 to 3); slot 0 is the root
     * LinearLayout, which needs no entry.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.module.unlock.core.res.R.id.ad_container, 1);
        sViewsWithIds.put(app.module.unlock.core.res.R.id.status_container, 2);
        sViewsWithIds.put(app.module.unlock.core.res.R.id.close_button, 3);
    }

    @NonNull public final FrameLayout adContainer;
    @NonNull public final FrameLayout statusContainer;
    @NonNull public final ImageView closeButton;
    @NonNull private final LinearLayout mboundView0;

    /**
     * -1 sets every bit so the binding is pending from the start; invalidateAll in the constructor
     * then leaves only bit 0x1.
     */
    private long mDirtyFlags = -1;

    public UlLayoutUnlockRedPackPlusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots from the tree under root, indexed as in
        // sViewsWithIds; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private UlLayoutUnlockRedPackPlusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument, 0, is the count of observable objects this binding watches; none, so
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.adContainer = (FrameLayout) bindings[1];
        this.statusContainer = (FrameLayout) bindings[2];
        this.closeButton = (ImageView) bindings[3];
        // Attaches this binding to the root view, where DataBindingUtil looks it up later.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static UlLayoutUnlockRedPackPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.module.unlock.core.res.R.layout.ul__layout_unlock_red_pack_plus, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // false means the variable id is unknown; every id is.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The base class schedules executeBindings after this, which here only clears mDirtyFlags.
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
        // Same lock as invalidateAll and hasPendingBindings, so a dirty bit set from another
        // thread is not dropped between read and reset.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
