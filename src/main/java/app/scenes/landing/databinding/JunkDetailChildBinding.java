/*
 * Binds one child row of the junk detail list. It gives the row's icon, name, description
 * container and text, size and check box to callers as fields, and holds a ToggleState item.
 * setItem stores the item, marks the binding dirty and asks for a rebind, and executeBindings then
 * copies the item's enabled flag onto the check box. The binding writes no other view.
 */
package app.scenes.landing.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_item_junk_detail_child (generated form): one app's junk in a group of the junk detail list: icon, name, description, size and its check box (bound from the item). */
public class JunkDetailChildBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.scenes.landing.R.id.icon_view, 1);
        sViewsWithIds.put(app.scenes.landing.R.id.name_view, 2);
        sViewsWithIds.put(app.scenes.landing.R.id.description_container, 3);
        sViewsWithIds.put(app.scenes.landing.R.id.description_view, 4);
        sViewsWithIds.put(app.scenes.landing.R.id.size_view, 5);
        sViewsWithIds.put(app.scenes.landing.R.id.action_button, 6);
    }

    @NonNull public final android.widget.ImageView iconView;
    @NonNull public final android.widget.TextView nameView;
    @NonNull public final android.widget.FrameLayout descriptionContainer;
    @NonNull public final android.widget.TextView descriptionView;
    @NonNull public final android.widget.TextView sizeView;
    @NonNull public final android.widget.CheckBox actionButton;
    @NonNull private final android.widget.LinearLayout mboundView0;
    /**
     * The only bound value. executeBindings reads it after the dirty flags are cleared.
     */
    @Nullable protected app.data.model.ToggleState mItem;

    private long mDirtyFlags = -1;

    public JunkDetailChildBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in 0 and the six mapped views in 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private JunkDetailChildBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.nameView = (android.widget.TextView) bindings[2];
        this.descriptionContainer = (android.widget.FrameLayout) bindings[3];
        this.descriptionView = (android.widget.TextView) bindings[4];
        this.sizeView = (android.widget.TextView) bindings[5];
        // The check box stored here is the one view executeBindings writes.
        this.actionButton = (android.widget.CheckBox) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static JunkDetailChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.scenes.landing.R.layout.cleanup_item_junk_detail_child, root, attachToRoot);
    }

    public void setItem(@Nullable app.data.model.ToggleState item) {
        this.mItem = item;
        synchronized (this) {
            // Marking the binding dirty before requestRebind keeps hasPendingBindings true until
            // the scheduled executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public app.data.model.ToggleState getItem() {
        return mItem;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the item can only be set through setItem, not through the
        // generic setVariable.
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
        // A null item leaves the check box as it was. An item with enabled true checks the box,
        // and one with enabled false unchecks it.
        app.data.model.ToggleState v = mItem;
        if (v != null) {
            actionButton.setChecked(v.enabled);
        }
    }
}
