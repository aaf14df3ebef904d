/*
 * Data binding for a screen with a tab strip and a pager. The public constructor maps four slots
 * from the root once, using sViewsWithIds as the id-to-slot table. The private constructor casts
 * those slots and passes them to TabPagerBinding. The binding has no variables, so invalidateAll
 * only marks it dirty and requests a rebind, and executeBindings only clears the flag.
 */
package app.ui.binding.tabs;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.hjaandroidfvc.szctsfactor.qcw.R;

public class ActivityTabsBinding extends TabPagerBinding {

    // views
    public final ConstraintLayout rootLayout;


    // sparse arrays
    public static final SparseIntArray sViewsWithIds;

    // pending field update
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the bindings[] indexes cast in the private constructor;
        // slot 0 is the root layout.
        sViewsWithIds.put(R.id.fo1, 1);
        sViewsWithIds.put(R.id.pq1, 2);
        sViewsWithIds.put(R.id.y4d, 3);
    }

    public ActivityTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Views are mapped once and handed on to the base binding
    private ActivityTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout) bindings[3],
          (View) bindings[2],
          (ViewPager) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this instance lets data binding look the binding up again from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id, but stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
