/*
 * Wraps a header layout that includes a separate toolbar layout. It exposes the toolbar as its own
 * binding plus seven views: a frame, a background row, two Lottie animation views and three text
 * views. mapBindings uses the include table to build a TencentCleanToolbarBinding at slot 1 and
 * puts the id'd views at slots 2 to 8. Because the toolbar binding is contained, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it after handling this
 * binding's own state. The layout has no variables, so this binding's own rebind is only a flag
 * reset.
 */
package app.cleanup.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_tencent_clean_header (generated form): the WeChat/QQ clean header: toolbar (included), the scan header (background, animation, title, description) and the app-missing state (animation, title). */
public class HeaderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 9 to match the binding array, with one entry per slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits directly under the view at slot 0, the root. Its binding goes to slot 1
        // and is built from the toolbar layout id given here.
        sIncludes.setIncludes(0,
            new String[] {"cleanup_tencent_clean_toolbar"},
            new int[] {1},
            new int[] {app.res.R.layout.cleanup_tencent_clean_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The id'd views start at slot 2 because the include takes slot 1.
        sViewsWithIds.put(app.res.R.id.header_container, 2);
        sViewsWithIds.put(app.res.R.id.header_bg, 3);
        sViewsWithIds.put(app.res.R.id.lottie_view, 4);
        sViewsWithIds.put(app.res.R.id.title_text, 5);
        sViewsWithIds.put(app.res.R.id.desc_text, 6);
        sViewsWithIds.put(app.res.R.id.animation_view, 7);
        sViewsWithIds.put(app.res.R.id.title_view, 8);
    }

    @NonNull public final TencentCleanToolbarBinding toolbarLayout;
    @NonNull public final android.widget.FrameLayout headerContainer;
    @NonNull public final android.widget.LinearLayout headerBg;
    @NonNull public final com.airbnb.lottie.LottieAnimationView lottieView;
    @NonNull public final android.widget.TextView titleText;
    @NonNull public final android.widget.TextView descText;
    @NonNull public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull public final android.widget.TextView titleView;
    @NonNull private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public HeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the included toolbar binding and seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument sizes the local field observer array at one.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarLayout = (TencentCleanToolbarBinding) bindings[1];
        // Registers this binding as the toolbar binding's container, so rebind requests from the
        // toolbar are routed through this binding.
        setContainedBinding(this.toolbarLayout);
        this.headerContainer = (android.widget.FrameLayout) bindings[2];
        this.headerBg = (android.widget.LinearLayout) bindings[3];
        this.lottieView = (com.airbnb.lottie.LottieAnimationView) bindings[4];
        this.titleText = (android.widget.TextView) bindings[5];
        this.descText = (android.widget.TextView) bindings[6];
        this.animationView = (com.airbnb.lottie.LottieAnimationView) bindings[7];
        this.titleView = (android.widget.TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.res.R.layout.cleanup_tencent_clean_header, root, attachToRoot);
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View view) {
        return (HeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, app.res.R.layout.cleanup_tencent_clean_header);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding as pending. The included toolbar keeps its own
            // flags, which is why the next call is needed.
            mDirtyFlags = 0x2L;
        }
        // Marks the toolbar stale too, so the pass scheduled below also refreshes it through
        // executeBindingsOn.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so a caller checking this binding sees
        // work pending in either one.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding, because setting it here
        // does not reach the child on its own.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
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
        // Runs the toolbar's pending bindings after this binding's own flag is cleared, so one
        // executeBindings call refreshes both.
        executeBindingsOn(toolbarLayout);
    }
}
