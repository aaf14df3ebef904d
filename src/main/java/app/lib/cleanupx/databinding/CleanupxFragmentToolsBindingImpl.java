/*
 * Binds cleanupx_fragment_tools, a LinearLayout root that holds an included open_include_header
 * and a RecyclerView. The public constructor has mapBindings collect the views into a three-slot
 * array: slot 0 is the root, 1 is the include and 2 is the list. The private constructor passes
 * slots 1 and 2 to the base fields and registers the header as a contained binding. No variables
 * exist, so a bind pass only passes the work on to the header. Dirty flag 0x1 marks a header
 * change and 0x2 marks a full invalidation.
 */
package app.lib.cleanupx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.lib.cleanupx.R;

public class CleanupxFragmentToolsBindingImpl extends CleanupxFragmentToolsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots; the include listed under parent index 0, the root, puts the
        // open_include_header binding into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"open_include_header"},
            new int[] {1},
            new int[] {R.layout.open_include_header});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is looked up by id and stored in slot 2.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CleanupxFragmentToolsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CleanupxFragmentToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the header binding, watched as local field 0.
        super(bindingComponent, root, 1
            , (app.lib.cleanupx.databinding.OpenIncludeHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag has served the mapper check and is cleared; setRootTag then stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.header);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation flag, and the header is invalidated as well because
                // its views are part of this screen.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, so asking the outer binding covers
        // both.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so every id is reported as set while nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes the same lifecycle as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((app.lib.cleanupx.databinding.OpenIncludeHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(app.lib.cleanupx.databinding.OpenIncludeHeaderBinding Header, int fieldId) {
        // Field id 0 means the header binding as a whole changed; it sets flag 0x1 so the next
        // pass runs, while other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change that arrives during the pass sets
        // them again for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
