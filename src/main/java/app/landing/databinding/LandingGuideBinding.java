/*
 * Gives typed access to the icon, title, subtitle and button views of a guide item, looked up once
 * by mapBindings from the layout's id table. No variables are bound, so setVariable declines every
 * id and executeBindings only clears the dirty flags. Content is set on the public fields
 * directly. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * instance lock.
 */
package app.landing.databinding;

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

import app.landing.R;

/** Binding of layout scenes_item_landing_guide (generated form): a scene's icon, title, subtitle and its button. */
public class LandingGuideBinding extends ViewDataBinding {

    /**
     * Ids map to slots 1 to 4 in the order icon, title, subtitle, button. Slot 0 is the root, so
     * the array passed to mapBindings has 5 entries.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.button, 4);
    }

    /**
     * Declared as a TextView, so the cast from slot 4 requires the button view in the layout to be
     * a TextView or a subclass of it.
     */
    @NonNull public final TextView button;
    @NonNull public final ImageView icon;
    @NonNull public final TextView subtitle;
    @NonNull public final TextView title;
    @NonNull private final LinearLayout mboundView0;

    /**
     * Starts at -1 so the binding is pending from construction until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public LandingGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LandingGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.subtitle = (TextView) bindings[3];
        this.button = (TextView) bindings[4];
        setRootTag(root);
        // Sets the flag to 0x1 and schedules a rebind; the resulting pass just resets the flag.
        invalidateAll();
    }

    @NonNull
    public static LandingGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout through DataBindingUtil, which returns this binding for it.
        return DataBindingUtil.inflate(inflater, R.layout.scenes_item_landing_guide, root, attachToRoot);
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
        // The binding was built with a local field count of 0, so no observable fields are tracked
        // and no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all this pass does, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
}
