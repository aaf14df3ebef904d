/*
 * Gives direct references to the scratch card layout's image, the frame around the scratch button,
 * and the button, all found in one mapBindings pass over the view tree. The page binding builds it
 * when the layout is included and drives its invalidate and binding calls; it can also be inflated
 * alone through inflate. With no variables declared, a binding pass only clears the dirty flag,
 * and callers set images and click handlers on the fields themselves.
 */
package app.mirorio.module.res.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout scratch_layout_mirorio (generated form): the scratch card: its image and the
 * scratch button in its box. */
public class ScratchLayoutBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow the root at 0: card image 1, button frame 2, scratch button 3, matching the
        // indices the constructor reads.
        sViewsWithIds.put(mirorio.R.id.card_image, 1);
        sViewsWithIds.put(mirorio.R.id.button_layout, 2);
        sViewsWithIds.put(mirorio.R.id.scratch_button, 3);
    }

    @NonNull public final ImageView cardImage;
    @NonNull public final FrameLayout buttonLayout;
    @NonNull public final ImageView scratchButton;
    @NonNull private final FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public ScratchLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus the three id-tagged views; the count and the map above must change
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ScratchLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        this.cardImage = (ImageView) bindings[1];
        this.buttonLayout = (FrameLayout) bindings[2];
        this.scratchButton = (ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ScratchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, mirorio.R.layout.scratch_layout_mirorio, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit serves as the only flag, since the layout has no variables to track one by
            // one.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so a 64-bit write from invalidateAll on another thread is never
            // seen half done.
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
            // Nothing is bound to the views, so resetting the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }
}
