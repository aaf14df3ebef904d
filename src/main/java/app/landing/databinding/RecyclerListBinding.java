/*
 * Binds a list layout with a LinearLayout root and one RecyclerView found by id, and has no
 * variables, so only dirtyFlags is tracked. The public constructor maps the views and the private
 * one passes the RecyclerView to RecyclerListBindingBase. It then tags the root with this binding
 * and calls invalidateAll, which sets the flag to 1 and requests a rebind that executeBindings
 * clears.
 */
package app.landing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.landing.R;

import androidx.databinding.DataBindingComponent;

public class RecyclerListBinding extends RecyclerListBindingBase {
    /**
     * The rv_list view goes to slot 1; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;

    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 1);
    }

    public RecyclerListBinding(DataBindingComponent df, View root) {
        // Two slots and no include table.
        this(df, root, ViewDataBinding.mapBindings(df, root, 2, null, sViewsWithIds));
    }

    // the views are mapped once and handed over as an array
    private RecyclerListBinding(DataBindingComponent df, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no local fields are observed.
        super(df, root, 0, (RecyclerView) bindings[1]);
        // Starts as all bits set and becomes 1 when invalidateAll runs below.
        dirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root under the library's dataBinding id so it can be looked
        // up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views, so executing only marks the binding clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int id, Object obj, int next) {
        // With no observed fields, every change notification is left unhandled.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one in invalidateAll and executeBindings: after construction this
        // returns true, and after executeBindings it returns false.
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
        // Called outside the lock and only schedules the rebind.
        requestRebind();
    }
}
