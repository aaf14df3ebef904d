/*
 * Binds the open red packet layout to typed view fields. The public constructor, reached through
 * inflate and DataBindingUtil, has mapBindings fill six slots: the FrameLayout root in slot 0 and
 * the five ids of the static table in slots 1 to 5. The private constructor casts these into final
 * fields and clears the root's tag. No variables or observed fields exist, so binding only tracks
 * and clears a dirty flag.
 */
package app.gift.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout libcommon_fragment_open_red_packet (generated form): the lottery red packet's count, action and close. */
public class ItemBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.gift.R.id.tv_count, 1);
        sViewsWithIds.put(app.gift.R.id.btn_action, 2);
        sViewsWithIds.put(app.gift.R.id.action_image, 3);
        sViewsWithIds.put(app.gift.R.id.btn_close, 4);
        // The id named view goes to slot 5 and ends up in the field view, typed as plain View so
        // any view class fits.
        sViewsWithIds.put(app.gift.R.id.view, 5);
    }

    @NonNull public final TextView tvCount;
    @NonNull public final FrameLayout btnAction;
    @NonNull public final ImageView actionImage;
    @NonNull public final ImageView btnClose;
    @NonNull public final View view;
    @NonNull private final FrameLayout mboundView0;

    /**
     * All bits are set at start, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount = (TextView) bindings[1];
        this.btnAction = (FrameLayout) bindings[2];
        this.actionImage = (ImageView) bindings[3];
        this.btnClose = (ImageView) bindings[4];
        this.view = (View) bindings[5];
        setRootTag(root);
        // Sets the flag to 0x1 and asks for a rebind, which clears it again.
        invalidateAll();
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.gift.R.layout.libcommon_fragment_open_red_packet, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False, because the layout has no variable to set.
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
        // Nothing is observed, so a field change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
