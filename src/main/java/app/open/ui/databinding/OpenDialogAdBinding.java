/*
 * Gives typed fields for the ad dialog's container, loading view and close button. mapBindings
 * places the root in slot 0 and the three views in slots 1 to 3, as listed in the id table. The
 * constructor casts them and marks the binding dirty. With no variables, a rebind pass only clears
 * one flag. DataBinderMapperImpl creates this class when an inflated view carries the
 * open_dialog_ad marker tag.
 */
package app.open.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.open.ui.R;

/** Binding of layout open_dialog_ad (generated form): the ad's container, the loading view, the close button. */
public class OpenDialogAdBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the three view ids to slots 1 to 3, and the constructor reads them back in the same
        // order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.loading_view, 2);
        sViewsWithIds.put(R.id.close_button, 3);
    }

    /**
     * The ad content is expected to be added into this frame at run time; the binding itself puts
     * nothing in it.
     */
    @NonNull public final FrameLayout adContainer;
    /**
     * Typed as a plain View, so the layout may use any widget for the close button.
     */
    @NonNull public final View closeButton;
    @NonNull public final ProgressBar loadingView;
    @NonNull private final FrameLayout mboundView0;

    /**
     * -1 keeps the binding pending until its first pass.
     */
    private long mDirtyFlags = -1;

    public OpenDialogAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root frame and the three listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OpenDialogAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the marker tag the mapper matched, before setRootTag ties this binding to the
        // root.
        this.mboundView0.setTag(null);
        this.adContainer = (FrameLayout) bindings[1];
        this.loadingView = (ProgressBar) bindings[2];
        // The close button is read from slot 3 even though it is declared before the loading view;
        // field order does not matter, only the slot numbers do.
        this.closeButton = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static OpenDialogAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.open_dialog_ad, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused.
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
            // Any non-zero flag, including the starting -1, counts as pending.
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
            // Nothing is bound, so the pass just clears the flag.
            mDirtyFlags = 0;
        }
    }
}
