/*
 * Holds references to the money task dialog's five id-tagged views and its root LinearLayout, all
 * found in one mapBindings pass when the binding is built. The dialog code inflates it and then
 * sets texts, progress and click handlers on the public fields itself, since the layout declares
 * no variables. The dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only
 * tracks whether a pass is due.
 */
package app.module.common.lib.databinding;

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
import androidx.appcompat.widget.AppCompatImageButton;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

/** Binding of layout libcommon_dialog_money_task (generated form): the money task dialog: title, cash progress, total, confirm and close. */
public class MoneyTaskBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow the root at slot 0, and the constructor reads the views back by
        // these same indices, so the map and the casts must change together.
        sViewsWithIds.put(app.module.common.lib.R.id.close_button, 1);
        sViewsWithIds.put(app.module.common.lib.R.id.money_title, 2);
        sViewsWithIds.put(app.module.common.lib.R.id.progress_layout, 3);
        sViewsWithIds.put(app.module.common.lib.R.id.money_total, 4);
        sViewsWithIds.put(app.module.common.lib.R.id.confirm_button, 5);
    }

    @NonNull public final AppCompatImageButton closeButton;
    @NonNull public final TextView moneyTitle;
    @NonNull public final CashProgressLayout progressLayout;
    @NonNull public final TextView moneyTotal;
    @NonNull public final TextView confirmButton;
    @NonNull private final LinearLayout mboundView0;

    /**
     * Starts with all bits set, so a new binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1;

    public MoneyTaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus five id-tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MoneyTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The close button is cast to AppCompatImageButton; the view in the layout must be that
        // class or a subclass, or construction fails.
        this.closeButton = (AppCompatImageButton) bindings[1];
        this.moneyTitle = (TextView) bindings[2];
        this.progressLayout = (CashProgressLayout) bindings[3];
        this.moneyTotal = (TextView) bindings[4];
        // The confirm button is a TextView, so its click handler is set on a text view rather than
        // a Button.
        this.confirmButton = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MoneyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters, and the returned
        // binding's root is not added to it.
        return DataBindingUtil.inflate(inflater, app.module.common.lib.R.layout.libcommon_dialog_money_task, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag bit stands for the whole layout, since there are no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock that guards the writes, so a 64-bit value is never seen half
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
            // No variables exist, so clearing the flag is all a pass does.
            mDirtyFlags = 0;
        }
    }
}
