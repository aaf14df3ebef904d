/*
 * Binds the CPU cooling page layout. mapBindings fills six slots: the root layout in 0, the
 * toolbar and ad-loading includes in 1 and 2, and the animation, temperature text and step box in
 * 3 to 5. The constructor reads each slot into a field. With no variables of its own, a rebind
 * only passes on to the two included bindings. It also invalidates both includes, reports their
 * pending work and gives them its lifecycle owner along with itself.
 */
package app.landing.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of layout scenes_fragment_cool_down (generated form): the CPU cooling page: its toolbar and ad tip
 * (included layouts), the cooling animation, the temperature, and the box that holds the step list.
 */
public class FragmentCoolDownBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Includes under root slot 0: the toolbar layout fills slot 1 and the ad-loading layout
        // fills slot 2, in the order of the name and id arrays.
        sIncludes.setIncludes(0,
            new String[] {"scenes_include_cool_down_toolbar", "scenes_include_cool_down_ad_loading"},
            new int[] {1, 2},
            new int[] {app.landing.R.layout.scenes_include_cool_down_toolbar,
                app.landing.R.layout.scenes_include_cool_down_ad_loading});
        // Views found by id go to slots 3, 4 and 5. The slot numbers must match the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.landing.R.id.lottie_view, 3);
        sViewsWithIds.put(app.landing.R.id.progress_text, 4);
        sViewsWithIds.put(app.landing.R.id.task_layout, 5);
    }

    @NonNull public final ScenesIncludeCoolDownToolbarBinding toolbarLayout;
    @NonNull public final ScenesIncludeCoolDownAdLoadingBinding adLoadingLayout;
    @NonNull public final LottieAnimationView lottieView;
    @NonNull public final TextView progressText;
    @NonNull public final FrameLayout taskLayout;
    @NonNull private final LinearLayout mboundView0;

    /**
     * Starts fully dirty (-1) until the constructor's invalidateAll sets its own value.
     */
    private long mDirtyFlags = -1;

    public FragmentCoolDownBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentCoolDownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count passed to ViewDataBinding.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping; setRootTag then records this binding on
        // the root.
        this.mboundView0.setTag(null);
        this.toolbarLayout = (ScenesIncludeCoolDownToolbarBinding) bindings[1];
        // Registers the include as contained in this binding.
        setContainedBinding(this.toolbarLayout);
        this.adLoadingLayout = (ScenesIncludeCoolDownAdLoadingBinding) bindings[2];
        setContainedBinding(this.adLoadingLayout);
        this.lottieView = (LottieAnimationView) bindings[3];
        this.progressText = (TextView) bindings[4];
        this.taskLayout = (FrameLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentCoolDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.landing.R.layout.scenes_fragment_cool_down, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A non-zero flag marks a pending bind; 0x4 is this binding's own bit.
            mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        adLoadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either include has some left.
        return toolbarLayout.hasPendingBindings() || adLoadingLayout.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        adLoadingLayout.setLifecycleOwner(lifecycleOwner);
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
        // It has nothing of its own to bind, so clearing the flag and running the includes'
        // bindings is the whole rebind.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(adLoadingLayout);
    }
}
