/*
 * Binds the splash ad layout's root frame, ad container and close button to fields, with no
 * variables or data expressions, so a rebind only clears the pending flag. The constructor maps
 * views by id and tag, sets the root's binding tag, then marks everything dirty, and
 * executeBindings later resets the flag.
 */
package app.startup.task.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.open.ui.R;

/** Binding of layout open_layout_splash_ad (generated form): the splash ad page: the ad's container and the close button. */
public class OpenLayoutSplashAdBinding extends ViewDataBinding {

    /**
     * Maps the two id-only views to their slots in the bindings array; slot 0 is the root, so
     * mapBindings is asked for 3 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.close_button, 2);
    }

    @NonNull public final FrameLayout adContainer;
    @NonNull public final View closeButton;
    @NonNull private final FrameLayout mboundView0;

    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1;

    public OpenLayoutSplashAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private OpenLayoutSplashAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the layout tag the root was found by; setRootTag below then links root and
        // binding.
        this.mboundView0.setTag(null);
        this.adContainer = (FrameLayout) bindings[1];
        this.closeButton = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static OpenLayoutSplashAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.open_layout_splash_ad, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so every id is refused.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
