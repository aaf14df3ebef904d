/*
 * Holds the wallet layout's container and gold text behind one binding object. inflate reaches the
 * public constructor through DataBindingUtil. mapBindings there fills three slots (root at 0,
 * wallet_container at 1, gold_text at 2), and the private constructor casts them into fields. The
 * layout declares no variables, so the dirty-flag cycle only marks and clears one bit.
 */
package com.mc.cpyr.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout libcommon_view_user_wallet (generated form): the user's wallet: its background and the gold figure. */
public class UserWalletBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mc.cpyr.lib_common.R.id.wallet_container, 1);
        // Each id is stored with its slot in the bindings array; slot 0 stays for the root.
        sViewsWithIds.put(com.mc.cpyr.lib_common.R.id.gold_text, 2);
    }

    @NonNull public final LinearLayout container;
    @NonNull public final TextView goldText;
    @NonNull private final LinearLayout mboundView0;

    /**
     * All bits set until invalidateAll in the constructor narrows it to one.
     */
    private long mDirtyFlags = -1;

    public UserWalletBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private UserWalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings read. setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.goldText = (TextView) bindings[2];
        setRootTag(root);
        // Leaves one rebind pending, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @NonNull
    public static UserWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.mc.cpyr.lib_common.R.layout.libcommon_view_user_wallet, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so any id is refused.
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
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
