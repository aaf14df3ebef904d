/*
 * Binds the countdown tips dialog layout to typed view fields. inflate passes the layout id to
 * DataBindingUtil, which reaches the public constructor. mapBindings fills six slots, with the
 * LinearLayout root in slot 0 and the five ids of the static table after it. The private
 * constructor casts these into final fields and keeps the root private with its tag cleared. The
 * layout has no variables or observed fields, so a rebind only clears the dirty flag.
 */
package app.gift.lib.common.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout libcommon_fragment_phrase_wrong_tips_dialog (generated form): the countdown, its end mark, close, confirm and the ad container. */
public class CountdownDialogBinding extends ViewDataBinding {

    /**
     * The ids here come from app.gift.lib.common.R, the same package whose layout inflate uses.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.gift.lib.common.R.id.countdown_text, 1);
        sViewsWithIds.put(app.gift.lib.common.R.id.complete_view, 2);
        sViewsWithIds.put(app.gift.lib.common.R.id.close_button, 3);
        sViewsWithIds.put(app.gift.lib.common.R.id.confirm_text, 4);
        sViewsWithIds.put(app.gift.lib.common.R.id.ad_container, 5);
    }

    @NonNull public final TextView countdownText;
    @NonNull public final ImageView completeView;
    @NonNull public final ImageView closeButton;
    @NonNull public final TextView confirmText;
    @NonNull public final FrameLayout adContainer;
    @NonNull private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public CountdownDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root plus ids 1 to 5; an id absent from the layout leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CountdownDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.countdownText = (TextView) bindings[1];
        this.completeView = (ImageView) bindings[2];
        this.closeButton = (ImageView) bindings[3];
        this.confirmText = (TextView) bindings[4];
        this.adContainer = (FrameLayout) bindings[5];
        setRootTag(root);
        // Sets the dirty flag to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @NonNull
    public static CountdownDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.gift.lib.common.R.layout.libcommon_fragment_phrase_wrong_tips_dialog, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, as the layout declares no variable.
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
            // True from construction until executeBindings sets the flags to zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
