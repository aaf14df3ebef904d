/*
 * Gives the red packet dialog layout's texts, cash progress view, action button and close icon to
 * code as fields, with no variables to bind. The public constructor has mapBindings gather the
 * root and seven id-mapped views into an eight-slot array. The private constructor casts each slot
 * to its field, so the root must be a LinearLayout and tv_max a TextView, for example, or
 * construction throws a ClassCastException. mDirtyFlags, touched only under this object's lock, is
 * nonzero while a pass is pending: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.app.lib.common.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

/** Binding of layout libcommon_dialog_red_packet (generated form): the red-packet award dialog: amount, money, cash progress, goal and buttons. */
public class RedPacketBinding extends ViewDataBinding {

    /**
     * Maps each id to a slot; for example, cash_progress goes to 4 and iv_close to 7, while slot 0
     * is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mc.cpyr.lib_common.R.id.tv_amount, 1);
        sViewsWithIds.put(com.mc.cpyr.lib_common.R.id.tv_money, 2);
        sViewsWithIds.put(com.mc.cpyr.lib_common.R.id.amount_text, 3);
        sViewsWithIds.put(com.mc.cpyr.lib_common.R.id.cash_progress, 4);
        sViewsWithIds.put(com.mc.cpyr.lib_common.R.id.tv_max, 5);
        sViewsWithIds.put(com.mc.cpyr.lib_common.R.id.btn_action, 6);
        sViewsWithIds.put(com.mc.cpyr.lib_common.R.id.iv_close, 7);
    }

    @NonNull public final TextView tvAmount;
    @NonNull public final TextView tvMoney;
    @NonNull public final TextView amountText;
    @NonNull public final CashProgressLayout cashProgress;
    @NonNull public final TextView tvMax;
    @NonNull public final TextView btnAction;
    @NonNull public final ImageView ivClose;
    @NonNull private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public RedPacketBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root in slot 0 plus the seven ids mapped to slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private RedPacketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount = (TextView) bindings[1];
        this.tvMoney = (TextView) bindings[2];
        this.amountText = (TextView) bindings[3];
        this.cashProgress = (CashProgressLayout) bindings[4];
        this.tvMax = (TextView) bindings[5];
        this.btnAction = (TextView) bindings[6];
        this.ivClose = (ImageView) bindings[7];
        // Stores this binding on the root, so the library can find it again from the view.
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @NonNull
    public static RedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.mc.cpyr.lib_common.R.layout.libcommon_dialog_red_packet, root, attachToRoot);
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
        // No observable field is watched (the super call passed 0), so a change never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
