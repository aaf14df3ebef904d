/*
 * Binds the scenes_fragment_junk page together with three nested bindings for its included
 * toolbar, header and bar layouts. mapBindings builds the three child bindings into slots 1 to 3
 * and the plain views into slots 4 to 8, and the constructor registers each child with
 * setContainedBinding. From then on the parent forwards invalidateAll, the pending check, the
 * lifecycle owner and executeBindings to all three children, in the order toolbar, header, bar.
 * The page itself has no variables, so its own rebind only clears its flags.
 */
package app.common;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/** Binding of layout scenes_fragment_junk (generated form): the junk scan page: toolbar, header and bar (included layouts), the animation, the size found with its unit and hint, and the box for the step list. */
public class ScenesFragmentJunkBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size of nine matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Declares the three includes as direct children of the root (slot 0). They are bound into
        // slots 1, 2 and 3 with the given layout ids.
        sIncludes.setIncludes(0,
            new String[] {"scenes_include_junk_toolbar", "scenes_include_junk_header", "scenes_include_junk_bar"},
            new int[] {1, 2, 3},
            new int[] {app.res.R.layout.scenes_include_junk_toolbar, app.res.R.layout.scenes_include_junk_header, app.res.R.layout.scenes_include_junk_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.R.id.lottie_view, 4);
        sViewsWithIds.put(app.res.R.id.size_text, 5);
        sViewsWithIds.put(app.res.R.id.unit_text, 6);
        sViewsWithIds.put(app.res.R.id.size_hint_view, 7);
        sViewsWithIds.put(app.res.R.id.task_layout, 8);
    }

    @NonNull public final ScenesIncludeJunkToolbarBinding toolbarLayout;
    @NonNull public final ScenesIncludeJunkHeaderBinding headerLayout;
    @NonNull public final ScenesIncludeJunkBarBinding bar;
    @NonNull public final com.airbnb.lottie.LottieAnimationView lottieView;
    @NonNull public final android.widget.TextView sizeText;
    @NonNull public final android.widget.TextView unitText;
    @NonNull public final android.widget.TextView sizeHintView;
    @NonNull public final android.widget.FrameLayout taskLayout;
    @NonNull private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public ScenesFragmentJunkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ScenesFragmentJunkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes three local field slots to the parent class, one for each of the three included
        // bindings.
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarLayout = (ScenesIncludeJunkToolbarBinding) bindings[1];
        // Makes the toolbar binding a child of this one, so the parent drives its rebinds.
        setContainedBinding(this.toolbarLayout);
        this.headerLayout = (ScenesIncludeJunkHeaderBinding) bindings[2];
        setContainedBinding(this.headerLayout);
        this.bar = (ScenesIncludeJunkBarBinding) bindings[3];
        setContainedBinding(this.bar);
        this.lottieView = (com.airbnb.lottie.LottieAnimationView) bindings[4];
        this.sizeText = (android.widget.TextView) bindings[5];
        this.unitText = (android.widget.TextView) bindings[6];
        this.sizeHintView = (android.widget.TextView) bindings[7];
        this.taskLayout = (android.widget.FrameLayout) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ScenesFragmentJunkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.res.R.layout.scenes_fragment_junk, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 3. hasPendingBindings only tests for nonzero, and executeBindings clears
            // every bit at once.
            mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so hasPendingBindings and the next rebind cover them
        // as well.
        toolbarLayout.invalidateAll();
        headerLayout.invalidateAll();
        bar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked only when the page's own flags are clear. The check stops at
        // the first child with pending work.
        return toolbarLayout.hasPendingBindings() || headerLayout.hasPendingBindings() || bar.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so their rebind scheduling follows the page's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        bar.setLifecycleOwner(lifecycleOwner);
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
        // Runs each child's pending bindings after the page's own flags are reset.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(headerLayout);
        executeBindingsOn(bar);
    }
}
