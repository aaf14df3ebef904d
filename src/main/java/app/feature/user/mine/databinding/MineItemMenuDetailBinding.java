/*
 * Binds a mine menu detail row: the root frame as container and an avatar image, plus an Outer
 * item (KeyValue elsewhere) held for callers. Construction maps the two views and marks the
 * binding dirty. executeBindings only clears that mark, so the item is not written to any view
 * here.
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
import app.feature.core.common.model.Outer;

/** Binding of layout mine_item_menu_detail (generated form): a detail row of the mine menu, its avatar when it has one. */
public class MineItemMenuDetailBinding extends ViewDataBinding {

    /**
     * Only the avatar needs an id slot; the container is the root and is placed in slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.feature.user.mine.R.id.avatar, 1);
    }

    @NonNull public final FrameLayout container;
    @NonNull public final ImageView avatar;
    @Nullable private Outer mItem;

    private long mDirtyFlags = -1;

    public MineItemMenuDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the avatar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private MineItemMenuDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (FrameLayout) bindings[0];
        // Clears the layout's marker tag on the root now that the binding exists; setRootTag then
        // attaches this binding to the root view.
        this.container.setTag(null);
        this.avatar = (ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(@Nullable Outer item) {
        this.mItem = item;
    }

    @Nullable
    public Outer getItem() {
        return mItem;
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
            // True from construction until the first executeBindings.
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
