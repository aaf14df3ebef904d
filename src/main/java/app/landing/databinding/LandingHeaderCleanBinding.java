/*
 * Binds a header layout with an image and two text views under a ConstraintLayout root, and has no
 * variables, so binding is only bookkeeping on dirtyFlags. The public constructor maps the views,
 * and the private one passes them to LandingHeaderCleanBindingBase and tags the root with this
 * binding. It then calls invalidateAll, which sets the flag and requests a rebind that
 * executeBindings answers by clearing it.
 */
package app.landing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.lifecycle.landing.R;

import androidx.databinding.DataBindingComponent;

public class LandingHeaderCleanBinding extends LandingHeaderCleanBindingBase {
    /**
     * Slots 1 to 3 of the bindings array hold the image, the name text and the description text;
     * slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.landing_header_image, 1);
        sViewsWithIds.put(R.id.landing_header_name_tv_clean, 2);
        sViewsWithIds.put(R.id.landing_header_desc_tv_clean, 3);
    }

    public LandingHeaderCleanBinding(DataBindingComponent df, View root) {
        // Four slots: the root plus the three ids registered above.
        this(df, root, ViewDataBinding.mapBindings(df, root, 4, null, sViewsWithIds));
    }

    // the views are mapped once and handed over as an array
    private LandingHeaderCleanBinding(DataBindingComponent df, View root, Object[] bindings) {
        // Passes slots 3, 1, 2 and 0 in this order, so the root layout reaches the base
        // constructor last.
        super(df, root, 0, (TextView) bindings[3],
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (ConstraintLayout) bindings[0]);
        // All bits set at first; the invalidateAll call at the end of the constructor overwrites
        // this with 1.
        dirtyFlags = -1L;
        // rootLayout is not declared here; it is inherited from the base class.
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing is all there is to do, since no variables or observed fields exist to write
            // into the views.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int id, Object obj, int next) {
        // No local fields are observed (count 0 in the super call), so every change is reported as
        // unhandled.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Called outside the lock; it schedules executeBindings instead of running it directly.
        requestRebind();
    }
}
