/*
 * Holds the toolbar layout's container, back button and wallet view behind one binding object.
 * inflate goes through DataBindingUtil to the public constructor. There mapBindings fills a
 * four-slot array, with the root at 0 and the three ids in their listed slots, and the private
 * constructor casts the slots into fields. With no variables in the layout, invalidateAll,
 * requestRebind and executeBindings only set and clear one dirty bit.
 */
package com.mc.cpyr.lib_common.databinding;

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
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;

/** Binding of layout libcommon_view_toolbar (generated form): the game pages' toolbar: back button and wallet. */
public class ToolbarBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 go to toolbar_container, back_button and wallet_view in that order; slot 0
        // is the root, hence 4 slots.
        sViewsWithIds.put(com.mc.cpyr.lib_common.R.id.toolbar_container, 1);
        sViewsWithIds.put(com.mc.cpyr.lib_common.R.id.back_button, 2);
        sViewsWithIds.put(com.mc.cpyr.lib_common.R.id.wallet_view, 3);
    }

    @NonNull public final LinearLayout container;
    @NonNull public final ImageView backButton;
    @NonNull public final CommonUserWalletView walletView;
    @NonNull private final FrameLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll leaves only the one bit used here.
     */
    private long mDirtyFlags = -1;

    public ToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Null stands for no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag mapBindings needed. setRootTag then stores this binding on the root so
        // the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.backButton = (ImageView) bindings[2];
        // The wallet slot is cast to CommonUserWalletView, so the layout's wallet_view must be
        // that type or construction fails with a ClassCastException.
        this.walletView = (CommonUserWalletView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.mc.cpyr.lib_common.R.layout.libcommon_view_toolbar, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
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
        // Nothing is observed, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so a pass only clears the flag to zero.
            mDirtyFlags = 0;
        }
    }
}
