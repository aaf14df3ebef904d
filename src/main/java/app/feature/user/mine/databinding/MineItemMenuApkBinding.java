/*
 * Binds the mine menu's APK row: a root frame, a normal icon and a wealth icon found once by id,
 * plus an item that callers set and read back. The constructor maps the views, then calls
 * invalidateAll, which marks the binding dirty and requests a rebind. executeBindings only clears
 * that mark, since no expression here writes to any view.
 */
package app.feature.user.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.feature.core.common.model.Placeholder;

/** Binding of layout mine_item_menu_apk (generated form): an APK entry of the mine menu, its normal or "wealth" icon. */
public class MineItemMenuApkBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, so the
     * icons take slots 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.feature.user.mine.R.id.normal_icon, 1);
        sViewsWithIds.put(app.feature.user.mine.R.id.wealth_icon, 2);
    }

    @NonNull public final ImageView normalIcon;
    @NonNull public final ImageView wealthIcon;
    @NonNull private final FrameLayout mboundView0;
    @Nullable private Placeholder mItem;

    /**
     * Nonzero means a rebind is pending; the constructor's invalidateAll turns the starting -1
     * into 1, and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;

    public MineItemMenuApkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the slot count: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MineItemMenuApkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.normalIcon = (ImageView) bindings[1];
        this.wealthIcon = (ImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(@Nullable Placeholder item) {
        this.mItem = item;
    }

    @Nullable
    public Placeholder getItem() {
        return mItem;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so no layout variable is set through this generic path;
        // setItem is the only setter.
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
