/*
 * Holds references to the withdraw dialog's five id-tagged views and its root LinearLayout, found
 * in one mapBindings pass when the binding is built. The dialog code inflates it and fills the
 * texts, progress and button handlers through the public fields, since the layout declares no
 * variables. Its invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * one dirty flag.
 */
package app.module.common.ui.databinding;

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
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

/** Binding of layout libcommon_dialog_withdraw_cash (generated form): the withdraw dialog: its text, the app's name, the cash progress and its buttons. */
public class LibcommonDialogWithdrawCashBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow the root at slot 0; the constructor reads the views back by these
        // indices, so both must change together.
        sViewsWithIds.put(app.module.common.ui.R.id.tv_content, 1);
        sViewsWithIds.put(app.module.common.ui.R.id.tv_app_name, 2);
        sViewsWithIds.put(app.module.common.ui.R.id.withdraw_progress, 3);
        sViewsWithIds.put(app.module.common.ui.R.id.btn_withdraw, 4);
        sViewsWithIds.put(app.module.common.ui.R.id.btn_close, 5);
    }

    @NonNull public final TextView tvContent;
    @NonNull public final TextView tvAppName;
    @NonNull public final CashProgressLayout withdrawProgress;
    @NonNull public final TextView btnWithdraw;
    @NonNull public final View btnClose;
    @NonNull private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public LibcommonDialogWithdrawCashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five id-tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LibcommonDialogWithdrawCashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent = (TextView) bindings[1];
        this.tvAppName = (TextView) bindings[2];
        this.withdrawProgress = (CashProgressLayout) bindings[3];
        this.btnWithdraw = (TextView) bindings[4];
        // The close button is held as a plain View, so any view type in the layout fits, and only
        // View methods such as setOnClickListener are available without a further cast.
        this.btnClose = (View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LibcommonDialogWithdrawCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters; the returned root is
        // not added to it.
        return DataBindingUtil.inflate(inflater, app.module.common.ui.R.layout.libcommon_dialog_withdraw_cash, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for the whole layout, since nothing is bound per variable.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writes, so the 64-bit flag is never seen half
            // written.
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
            // Clearing the flag ends the pass; the views keep whatever the dialog code set on
            // them.
            mDirtyFlags = 0;
        }
    }
}
