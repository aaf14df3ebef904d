/*
 * Holds the views of the cleaner home's header and the nested binding of its included toolbar. The
 * parent keeps that child binding in step with itself. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to toolbarLayout after handling this
 * binding's own flag, so the two are invalidated, checked and rebound together. The header layout
 * has no variables, so the only work in a pass is clearing flags and running the toolbar's pass.
 */
package app.cleanup.home.core.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binding of layout cleanup_fragment_home_header (generated form): the cleaner home's header: toolbar (included
 * layout), help and settings icons, the scan panel and the result panel (size, clean and detail buttons).
 */
public class CleanupFragmentHomeHeaderBinding extends ViewDataBinding {

    /**
     * Describes the included toolbar layout, so that mapBindings builds a child binding for it
     * instead of treating it as a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 12 matches the slot count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include lives directly under the root (index 0). Its binding lands in slot 1 and is
        // built for cleanup_include_home_toolbar.
        sIncludes.setIncludes(0,
            new String[] {"cleanup_include_home_toolbar"},
            new int[] {1},
            new int[] {app.cleanup.home.core.R.layout.cleanup_include_home_toolbar});
        // Plain views start at slot 2, because slot 1 is taken by the include's binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.cleanup.home.core.R.id.help_icon, 2);
        sViewsWithIds.put(app.cleanup.home.core.R.id.setting_icon, 3);
        sViewsWithIds.put(app.cleanup.home.core.R.id.scan_panel, 4);
        sViewsWithIds.put(app.cleanup.home.core.R.id.scan_button, 5);
        sViewsWithIds.put(app.cleanup.home.core.R.id.prompt_text, 6);
        sViewsWithIds.put(app.cleanup.home.core.R.id.result_panel, 7);
        sViewsWithIds.put(app.cleanup.home.core.R.id.size_text, 8);
        sViewsWithIds.put(app.cleanup.home.core.R.id.count_text, 9);
        sViewsWithIds.put(app.cleanup.home.core.R.id.clean_button, 10);
        sViewsWithIds.put(app.cleanup.home.core.R.id.guide_button, 11);
    }

    /**
     * The root view, slot 0, whose layout tag is cleared in the constructor.
     */
    @NonNull public final FrameLayout headerBackground;
    @NonNull public final CleanupIncludeHomeToolbarBinding toolbarLayout;
    @NonNull public final ImageView helpIcon;
    @NonNull public final ImageView settingIcon;
    @NonNull public final LinearLayout scanPanel;
    @NonNull public final TextView scanButton;
    @NonNull public final TextView promptText;
    @NonNull public final LinearLayout resultPanel;
    @NonNull public final TextView sizeText;
    @NonNull public final TextView countText;
    @NonNull public final TextView cleanButton;
    @NonNull public final TextView guideButton;

    /**
     * Every bit set until invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1;

    public CleanupFragmentHomeHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: root, the toolbar binding and the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CleanupFragmentHomeHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here one local field slot is declared, unlike the other bindings, which pass 0. Bit 0x1
        // belongs to that slot, so the invalidate-all bit becomes 0x2.
        super(bindingComponent, root, 1);
        this.headerBackground = (FrameLayout) bindings[0];
        // The layout tag has done its job of identifying the layout and is removed. setRootTag
        // below attaches this binding to the root.
        this.headerBackground.setTag(null);
        this.toolbarLayout = (CleanupIncludeHomeToolbarBinding) bindings[1];
        // Links the toolbar binding to this one, so the toolbar's rebind requests are routed
        // through this parent.
        setContainedBinding(this.toolbarLayout);
        this.helpIcon = (ImageView) bindings[2];
        this.settingIcon = (ImageView) bindings[3];
        this.scanPanel = (LinearLayout) bindings[4];
        this.scanButton = (TextView) bindings[5];
        this.promptText = (TextView) bindings[6];
        this.resultPanel = (LinearLayout) bindings[7];
        this.sizeText = (TextView) bindings[8];
        this.countText = (TextView) bindings[9];
        this.cleanButton = (TextView) bindings[10];
        this.guideButton = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static CleanupFragmentHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.cleanup.home.core.R.layout.cleanup_fragment_home_header, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The header layout has no variables, so every id returns false.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is this binding's invalidate-all bit. It has to differ from bit 0x1, which the
            // field slot owns.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too. Without this, a full invalidate would rebind only the
        // header.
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
        // Pending if either this binding or the included toolbar still has work queued.
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding does not inherit the owner on its own, so it is forwarded here.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field slot has no observable source here, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this same pass, after this binding's flag is
        // cleared.
        executeBindingsOn(toolbarLayout);
    }
}
