/*
 * Binds the cleanup home layout to typed view fields. The static map gives the five named views
 * slots 1 to 5, and the root scroll view takes slot 0. The public constructor collects those six
 * slots and hands them to the private one, which casts each to its view type. Beyond that it only
 * manages the dirty flag: set on invalidation, read and cleared when bindings run, with nothing
 * bound.
 */
package app.feature.cleanup.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.app.cleanup.main.R;
import com.app.cleanup.main.databinding.CleanupFragmentHomeBinding;

/** Binding of cleanup_fragment_home (the generator's CleanupFragmentHomeBindingImpl, named as the module's mapper names it). */
public class FragmentHomeBinding extends CleanupFragmentHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here decide the indices the private constructor reads: content_layout 1,
        // rv_scenes 2, rv_apps 3, rv_trash 4, rv_media 5.
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.rv_scenes, 2);
        sViewsWithIds.put(R.id.rv_apps, 3);
        sViewsWithIds.put(R.id.rv_trash, 4);
        sViewsWithIds.put(R.id.rv_media, 5);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the slot count: the root at slot 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the order 1, 3, 5, 2, 4, so any change to the id map must keep these
        // indices in step.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 (0x1) is set, marking the single null binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts as all ones, so this reports pending work until executeBindings
            // first clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is copied and cleared under the lock so that a concurrent invalidateAll is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
