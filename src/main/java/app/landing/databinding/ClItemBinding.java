/*
 * Binds an item layout with a ConstraintLayout root and one text view found by id, and has no
 * variables, so binding is only bookkeeping on dirtyFlags. The public constructor maps the views
 * once. The private one hands them to the base and tags the root, then calls invalidateAll. That
 * call sets the flag and requests a rebind, which executeBindings answers by setting dirtyFlags
 * back to zero.
 */
package app.landing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.lifecycle.landing.R;

import androidx.databinding.DataBindingComponent;

public class ClItemBinding extends ClItemBindingBase {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the cl_item text
     * view lands in slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    static {
        sViewsWithIds  = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_item, 1);
    }

    public ClItemBinding(DataBindingComponent df, View root) {
        // Asks for 2 slots, the root and the cl_item view, and passes no include table.
        this(df, root, ViewDataBinding.mapBindings(df, root, 2, null, sViewsWithIds));
    }

    // the views are mapped once and handed over as an array
    private ClItemBinding(DataBindingComponent df, View root, Object[] bindings) {
        super(df, root, 0, (TextView) bindings[1]);
        // Starts with every bit set, but invalidateAll below replaces it with 1 before the
        // constructor returns.
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root under the library's dataBinding id, so the binding can
        // be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; with no variables or observed fields there is nothing to write
            // into the views.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int id, Object obj, int next) {
        // The base was given 0 observed fields, so no change is ever reported as handled.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock that invalidateAll and executeBindings also take: right after
        // construction the flag is 1 and this returns true, and after executeBindings it is 0 and
        // returns false.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Runs after the lock is released and schedules a later executeBindings pass rather than
        // binding here.
        requestRebind();
    }
}
