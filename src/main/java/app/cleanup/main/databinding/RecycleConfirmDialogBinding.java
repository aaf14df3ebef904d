/*
 * Holds the views of the recycle bin's confirm dialog as public fields, so dialog code sets texts,
 * toggles the two message groups and fills the ad container through them. The public constructor
 * gathers the ten id-mapped views and the root into eleven slots with mapBindings. The private
 * constructor then casts each slot and ties the binding to the root. No variables are declared, so
 * the rebind cycle only moves mDirtyFlags between 0x1 and 0. Any content in the views comes from
 * whoever holds the binding, not from executeBindings.
 */
package app.cleanup.main.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanupx_dialog_recycled_confirm (generated form): the recycle bin's confirm dialog: its texts, its two message groups, its buttons and the ad's container. */
public class RecycleConfirmDialogBinding extends ViewDataBinding {

    /**
     * View id to slot index for the ten named views. The indices run 1 to 10, with 0 left for the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.gallery.ui.R.id.close_view, 1);
        sViewsWithIds.put(app.gallery.ui.R.id.title_view, 2);
        sViewsWithIds.put(app.gallery.ui.R.id.subtitle_view, 3);
        sViewsWithIds.put(app.gallery.ui.R.id.primary_group, 4);
        sViewsWithIds.put(app.gallery.ui.R.id.message_view, 5);
        sViewsWithIds.put(app.gallery.ui.R.id.secondary_group, 6);
        sViewsWithIds.put(app.gallery.ui.R.id.summary_view, 7);
        sViewsWithIds.put(app.gallery.ui.R.id.cancel_view, 8);
        sViewsWithIds.put(app.gallery.ui.R.id.confirm_view, 9);
        sViewsWithIds.put(app.gallery.ui.R.id.ad_container, 10);
    }

    @NonNull public final android.view.View closeView;
    @NonNull public final android.widget.TextView titleView;
    @NonNull public final android.widget.TextView subtitleView;
    @NonNull public final android.widget.LinearLayout primaryGroup;
    @NonNull public final android.widget.TextView messageView;
    @NonNull public final android.widget.LinearLayout secondaryGroup;
    @NonNull public final android.widget.TextView summaryView;
    @NonNull public final android.widget.TextView cancelView;
    @NonNull public final android.widget.TextView confirmView;
    @NonNull public final android.widget.FrameLayout adContainer;

    /**
     * Every bit set at first. The constructor's invalidateAll lowers it to 0x1, and
     * executeBindings to 0.
     */
    private long mDirtyFlags = -1;

    public RecycleConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 and the ten views at 1 to 10. The bindings array must be at
        // least this long for the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private RecycleConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields (0), so nothing outside the dialog can mark the binding dirty
        // through onFieldChange.
        super(bindingComponent, root, 0);
        this.closeView = (android.view.View) bindings[1];
        this.titleView = (android.widget.TextView) bindings[2];
        this.subtitleView = (android.widget.TextView) bindings[3];
        this.primaryGroup = (android.widget.LinearLayout) bindings[4];
        this.messageView = (android.widget.TextView) bindings[5];
        this.secondaryGroup = (android.widget.LinearLayout) bindings[6];
        this.summaryView = (android.widget.TextView) bindings[7];
        this.cancelView = (android.widget.TextView) bindings[8];
        this.confirmView = (android.widget.TextView) bindings[9];
        this.adContainer = (android.widget.FrameLayout) bindings[10];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @NonNull
    public static RecycleConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the layout through DataBindingUtil using the cleanupx_dialog_recycled_confirm
        // resource id.
        return DataBindingUtil.inflate(inflater, app.gallery.ui.R.layout.cleanupx_dialog_recycled_confirm, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The dialog layout declares no variables, so every variable id is refused with false.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single invalidate-all bit inside the lock. requestRebind is called after
            // the lock is released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change is never reported and no rebind follows from one.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass writes nothing to the views; resetting the flag ends it.
            mDirtyFlags = 0;
        }
    }
}
