/*
 * Holds typed references to the recycle bin layout's views, found once at construction, and passes
 * binding work on to the included toolbar binding. The constructor maps the inflated hierarchy
 * into a six-slot array. Slot 1 holds the included toolbar binding, and slots 2 to 5 hold the
 * views that sIncludes and sViewsWithIds list. The layout declares no variables, so the only
 * pending state is one dirty bit. invalidateAll sets it and requests a rebind; executeBindings
 * clears it and then runs the toolbar's own pending bindings.
 */
package module.core.gallery.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanupx_activity_recycled (generated form): the recycle bin: toolbar, the two tabs with their pages, and the two buttons under them. */
public class CleanupxActivityRecycledBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 for the root, 1 for the included toolbar, and 2 to 5 for the views mapped
        // by id. The count must match the 6 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root, at index 0, includes one layout, which is placed in binding slot 1.
        sIncludes.setIncludes(0, new String[] {"scenes_include_cool_down_toolbar"}, new int[] {1}, new int[] {app.landing.R.layout.scenes_include_cool_down_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array slot that the constructor casts it from, so a changed slot
        // number here must also change there.
        sViewsWithIds.put(app.gallery.ui.R.id.tab_layout, 2);
        sViewsWithIds.put(app.gallery.ui.R.id.view_pager, 3);
        sViewsWithIds.put(app.gallery.ui.R.id.btn_select, 4);
        sViewsWithIds.put(app.gallery.ui.R.id.btn_action, 5);
    }

    @NonNull public final app.landing.databinding.ScenesIncludeCoolDownToolbarBinding toolbarLayout;
    @NonNull public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull public final androidx.viewpager.widget.ViewPager viewPager;
    @NonNull public final android.widget.TextView btnSelect;
    @NonNull public final android.widget.TextView btnAction;

    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * sets the value to 1 and the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public CleanupxActivityRecycledBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CleanupxActivityRecycledBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding watches no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.toolbarLayout = (app.landing.databinding.ScenesIncludeCoolDownToolbarBinding) bindings[1];
        this.tabLayout = (com.google.android.material.tabs.TabLayout) bindings[2];
        this.viewPager = (androidx.viewpager.widget.ViewPager) bindings[3];
        this.btnSelect = (android.widget.TextView) bindings[4];
        this.btnAction = (android.widget.TextView) bindings[5];
        setContainedBinding(this.toolbarLayout);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static CleanupxActivityRecycledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.gallery.ui.R.layout.cleanupx_activity_recycled, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every variable id is rejected.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Dirtying the toolbar as well keeps the included layout rebinding whenever this one does.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means work is pending; otherwise the answer comes from the included
            // toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the same lock that invalidateAll sets them with. An
            // invalidation made after this point sets the bit again and requests another pass.
            mDirtyFlags = 0;
        }
        // With no variables here, the pass only runs the toolbar's pending bindings.
        executeBindingsOn(toolbarLayout);
    }
}
