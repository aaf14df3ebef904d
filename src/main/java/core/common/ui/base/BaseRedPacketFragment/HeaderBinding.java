/*
 * Data binding for the game header layout: a frame root holding a background image, an icon, a
 * title, a subtitle, a money text and two text buttons. The static table gives each of the seven
 * view ids its slot (1 to 7) in the eight-slot array from mapBindings, and the constructor reads
 * the fields from those slots. With no variables or expressions, the dirty flag is the only state:
 * invalidateAll sets it and asks for a rebind, and executeBindings clears it.
 */
package core.common.ui.base.BaseRedPacketFragment;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout libcommon_fragment_header (generated form): the game header: background, icon, title, money and its two buttons. */
public class HeaderBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Each number is a slot index and must match the cast in the constructor. For example,
        // header_money in slot 5 becomes money, a TextView, so changing one side alone breaks that
        // cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mc.cpyr.lib_common.R.id.image_background, 1);
        sViewsWithIds.put(com.mc.cpyr.lib_common.R.id.header_icon, 2);
        sViewsWithIds.put(com.mc.cpyr.lib_common.R.id.header_title, 3);
        sViewsWithIds.put(com.mc.cpyr.lib_common.R.id.header_subtitle, 4);
        sViewsWithIds.put(com.mc.cpyr.lib_common.R.id.header_money, 5);
        sViewsWithIds.put(com.mc.cpyr.lib_common.R.id.go2_cornucopia, 6);
        sViewsWithIds.put(com.mc.cpyr.lib_common.R.id.header_withdraw, 7);
    }

    @NonNull public final ImageView imageBackground;
    @NonNull public final ImageView icon;
    @NonNull public final TextView title;
    @NonNull public final TextView subtitle;
    @NonNull public final TextView money;
    @NonNull public final TextView go2Cornucopia;
    @NonNull public final TextView withdraw;
    @NonNull private final FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public HeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: the root at 0 plus the seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root is slot 0, which is why it has no entry in the table.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageBackground = (ImageView) bindings[1];
        this.icon = (ImageView) bindings[2];
        this.title = (TextView) bindings[3];
        this.subtitle = (TextView) bindings[4];
        this.money = (TextView) bindings[5];
        this.go2Cornucopia = (TextView) bindings[6];
        this.withdraw = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.mc.cpyr.lib_common.R.layout.libcommon_fragment_header, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This returns false for every id, because the layout has no variables.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag makes hasPendingBindings true, and requestRebind schedules
            // executeBindings.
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
            // Clearing the flag is the entire binding pass, since there is nothing to evaluate.
            mDirtyFlags = 0;
        }
    }
}
