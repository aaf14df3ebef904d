/*
 * Binds one mine menu row from layout mine_item_menu. The constructor takes the root LinearLayout
 * and its three child views from the inflated tree, using the slots in sViewsWithIds, then marks
 * everything dirty. setItem stores the Item, sets dirty bit 0x1 and asks for a rebind. The base
 * class later calls executeBindings, which clears the flags and copies the item's title into
 * titleText. The icon and animation views are exposed to callers but are not bound here.
 */
package app.core.module.mine.databinding;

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
import app.feature.core.common.model.Item;
import com.airbnb.lottie.LottieAnimationView;

/** Binding of layout mine_item_menu (generated form): one entry of the mine menu: its icon or animation and its title. */
public class MineMenuBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its slot in the bindings array; slot 0 is the root, so mapBindings
        // is asked for 4 slots.
        sViewsWithIds.put(app.core.module.mine.R.id.icon_image, 1);
        sViewsWithIds.put(app.core.module.mine.R.id.lottie_view, 2);
        sViewsWithIds.put(app.core.module.mine.R.id.title_text, 3);
    }

    @NonNull public final ImageView iconImage;
    @NonNull public final LottieAnimationView lottieView;
    @NonNull public final TextView titleText;
    @NonNull private final LinearLayout mboundView0;
    @Nullable private Item mItem;

    /**
     * Starting at -1 sets every bit, so a new binding counts as pending until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public MineMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MineMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.lottieView = (LottieAnimationView) bindings[2];
        this.titleText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MineMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.core.module.mine.R.layout.mine_item_menu, root, attachToRoot);
    }

    public void setItem(@Nullable Item item) {
        this.mItem = item;
        // Every read and write of mDirtyFlags in this class holds the same lock.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Item getItem() {
        return mItem;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so the item can only be set through setItem.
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
            // Flags are cleared before mItem is read, so a setItem during the bind sets bit 0x1
            // again and causes another pass.
            mDirtyFlags = 0;
        }
        Item item = mItem;
        // With a null item the title keeps whatever text it already had.
        if (item != null) {
            titleText.setText(item.getTitle());
        }
    }
}
