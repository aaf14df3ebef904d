/*
 * Holds the root FrameLayout and the one id-tagged child, a LottieAnimationView, of the scratch
 * page's animation layer. It is either inflated alone or built by the page binding when this
 * layout is included there; in that case the page binding forwards its invalidate, pending checks
 * and binding passes to this one. No variables are declared, so the dirty flag only records that a
 * pass is due.
 */
package app.mirorio.module.res.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/** Binding of layout scratch_layout_animation_mirorio (generated form): the scratch page's animation layer
 * (the Lottie view that ScratchAnimationLoader sets its composition on). */
public class ScratchAnimationLayoutBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the Lottie view takes slot 1, and mapBindings below is sized 2 to
        // match.
        sViewsWithIds.put(mirorio.R.id.lottie_view, 1);
    }

    @NonNull public final LottieAnimationView lottieView;
    @NonNull private final FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public ScratchAnimationLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // null for the includes because this layout includes no other layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ScratchAnimationLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The cast must match the view type in the layout; a different type there throws
        // ClassCastException when the binding is built.
        this.lottieView = (LottieAnimationView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ScratchAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, mirorio.R.layout.scratch_layout_animation_mirorio, root, attachToRoot);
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
            // The long is read under the same lock that invalidateAll and executeBindings write it
            // under; unsynchronized 64-bit reads and writes in Java are not guaranteed to be
            // atomic.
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
            // With no variables there is nothing to write to the Lottie view; clearing the flag
            // ends the pass.
            mDirtyFlags = 0;
        }
    }
}
