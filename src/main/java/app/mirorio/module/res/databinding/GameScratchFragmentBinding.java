/*
 * Binds the scratch page layout, whose root FrameLayout holds a header toolbar and two included
 * layouts that each have their own binding. mapBindings builds the child bindings while walking
 * the tree; the constructor registers them as contained, and every invalidate, pending check,
 * lifecycle owner and binding pass on this object is then passed down to both. Callers reach the
 * card's views through content, the Lottie view through animationLayout, and the toolbar through
 * header.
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
import androidx.lifecycle.LifecycleOwner;
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

/** Binding of layout game_scratch_fragment_mirorio (generated form): the scratch-card page: its header (wallet
 * balance) and the card (included layout). */
public class GameScratchFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // setIncludes(0, ...) places both includes under the root, slot 0. The include names,
        // their slots 1 and 2, and their layout ids are matched by index, so the three arrays must
        // stay in the same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"scratch_layout_mirorio", "scratch_layout_animation_mirorio"},
            new int[] {1, 2},
            new int[] {mirorio.R.layout.scratch_layout_mirorio, mirorio.R.layout.scratch_layout_animation_mirorio});
        sViewsWithIds = new SparseIntArray();
        // The header takes slot 3, after the two include slots; the array below is sized 4 to hold
        // root, two includes and header.
        sViewsWithIds.put(mirorio.R.id.header, 3);
    }

    @NonNull public final ScratchLayoutBinding content;
    @NonNull public final ScratchAnimationLayoutBinding animationLayout;
    @NonNull public final CommonHeaderToolbar header;
    @NonNull private final FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public GameScratchFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GameScratchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.content = (ScratchLayoutBinding) bindings[1];
        // A contained binding hands its rebind requests to this parent, so both children are bound
        // inside the parent's pass rather than on their own schedule.
        setContainedBinding(this.content);
        this.animationLayout = (ScratchAnimationLayoutBinding) bindings[2];
        setContainedBinding(this.animationLayout);
        this.header = (CommonHeaderToolbar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static GameScratchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, mirorio.R.layout.game_scratch_fragment_mirorio, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The children are invalidated along with the parent, so one rebind pass refreshes all
        // three bindings.
        content.invalidateAll();
        animationLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page stays pending while either child still is, even when its own flag is already
        // clear.
        if (content.hasPendingBindings()) {
            return true;
        }
        return animationLayout.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so any LiveData the included layouts bind to follows the same owner; without
        // it the children would keep no owner.
        content.setLifecycleOwner(lifecycleOwner);
        animationLayout.setLifecycleOwner(lifecycleOwner);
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
        // The order is fixed: the parent's flag is cleared first, then the card layout is bound,
        // then the animation layer.
        executeBindingsOn(content);
        executeBindingsOn(animationLayout);
    }
}
