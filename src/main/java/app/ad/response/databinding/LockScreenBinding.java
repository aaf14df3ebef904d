/*
 * Maps two image views, a content container and an action button into public fields for the code
 * that drives the page. No data is bound: invalidateAll sets one dirty bit, the rebind clears it,
 * and the view contents are left to callers.
 */
package app.ad.response.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout lsc__layout_dialog_lockscreen_container (generated form): the lock page: close, option, content and action. */
public class LockScreenBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // These four ids take slots 1 to 4 after the root in slot 0, hence the 5 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.R.id.close_button, 1);
        sViewsWithIds.put(app.R.id.option_view, 2);
        sViewsWithIds.put(app.R.id.container, 3);
        sViewsWithIds.put(app.R.id.action_button, 4);
    }

    @NonNull public final android.widget.ImageView closeButton;
    @NonNull public final android.widget.ImageView optionView;
    @NonNull public final android.widget.FrameLayout container;
    @NonNull public final android.widget.TextView actionButton;
    @NonNull private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public LockScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the slots for the ids listed above before
        // the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LockScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's layout tag once the views are mapped.
        this.mboundView0.setTag(null);
        this.closeButton = (android.widget.ImageView) bindings[1];
        this.optionView = (android.widget.ImageView) bindings[2];
        this.container = (android.widget.FrameLayout) bindings[3];
        this.actionButton = (android.widget.TextView) bindings[4];
        // Ties this binding to the root view so the view can hand it back later.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LockScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.R.layout.lsc__layout_dialog_lockscreen_container, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted; callers get false for any id.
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
        // Nothing is observed, so no data change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
