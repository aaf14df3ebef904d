/*
 * Holds direct references to the views of one menu entry: a LinearLayout root and the icon, title
 * and subtitle views, plus an optional item. The public constructor has mapBindings collect the
 * root and the three id-marked views into a four-slot array, and the private constructor casts
 * each slot to its field. The only binding state is one dirty flag: the constructor raises it, and
 * executeBindings lowers it without writing to any view.
 */
package app.scenes.landing.databinding;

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
import app.data.model.ParcelHolder;

/** Binding of layout scenes_item_menu_jump (generated form): a scene entry of a landing page's menu: icon, title and subtitle of the scene that the entry (its item) opens. */
public class ScenesMenuJumpBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * numbers start at 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.scenes.landing.R.id.icon_view, 1);
        sViewsWithIds.put(app.scenes.landing.R.id.title_view, 2);
        sViewsWithIds.put(app.scenes.landing.R.id.subtitle_view, 3);
    }

    @NonNull public final ImageView iconView;
    @NonNull public final TextView titleView;
    @NonNull public final TextView subtitleView;
    @NonNull public final LinearLayout container;
    @Nullable private ParcelHolder mItem;

    private long mDirtyFlags = -1;

    public ScenesMenuJumpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ScenesMenuJumpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        // The root also serves as the public container field. Its layout tag has done its job of
        // identifying the layout, so it is cleared before setRootTag links the root to this
        // binding.
        this.container.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.titleView = (TextView) bindings[2];
        this.subtitleView = (TextView) bindings[3];
        setRootTag(root);
        // Raises the dirty flag and schedules executeBindings, so hasPendingBindings reports true
        // until that first pass runs.
        invalidateAll();
    }

    @NonNull
    public static ScenesMenuJumpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.scenes.landing.R.layout.scenes_item_menu_jump, root, attachToRoot);
    }

    /**
     * Stores the item that getItem returns; null is accepted.
     */
    public void setItem(@Nullable ParcelHolder item) {
        this.mItem = item;
    }

    @Nullable
    public ParcelHolder getItem() {
        return mItem;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts no variable id, so a value passed by id is refused with false; the item is set
        // only through setItem.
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
            // The flag is -1 before construction finishes, 1 after invalidateAll and 0 once
            // executeBindings has run.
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
