/*
 * Binds the first guide item layout: a root FrameLayout holding one ImageView, exposed as image.
 * The layout has no variables, so a binding pass writes nothing into the views and only clears the
 * dirty flag.
 */
package app.main.board.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dazibao_item_guide_first (generated form): the guide's first hint, an image. */
public class ItemGuideFirstBinding extends ViewDataBinding {

    /**
     * Maps the image id to slot 1 of the bindings array. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.speedtool.client.res.R.id.image, 1);
    }

    @NonNull public final ImageView image;
    @NonNull private final FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public ItemGuideFirstBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root and the image. mapBindings walks the view tree and places each
        // id-matched view in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemGuideFirstBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's layout tag once the mapper has used it.
        this.mboundView0.setTag(null);
        this.image = (ImageView) bindings[1];
        setRootTag(root);
        // Sets the only dirty bit, 0x1, and schedules the first binding pass.
        invalidateAll();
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
