/*
 * Binds a network-check screen with two included child bindings, a header and a watch tip,
 * alongside a Lottie animation, a RecyclerView and two text views. The constructor maps seven
 * slots and hands them to FeedRepository. It then registers both includes as contained children
 * and invalidates everything. A change in either child sets its own bit in dirtyFlags.
 * executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner each pass through to
 * both children, so the parent and its includes are refreshed and owned together.
 */
package app.landing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.landing.LayoutRes;
import app.lifecycle.landing.ResourceIds;
import app.lifecycle.tracker.OpenHeaderLayoutRes;
import app.lifecycle.tracker.databinding.WatchTipIncludeBinding;

import com.airbnb.lottie.LottieAnimationView;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import app.lib.cleanupx.databinding.OpenIncludeHeaderBinding;

public class NetworkCheckBinding extends FeedRepository {
    /**
     * Describes the include layouts so mapBindings builds child bindings for them rather than
     * plain views.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;

    /**
     * Bit 1 marks a watch-tip change, bit 2 a header change and bit 4 a full invalidation.
     */
    public long dirtyFlags;

    static {
        // Seven slots: 0 root, 1 watch tip, 2 header, and 3 to 6 the views registered below.
        includes = new ViewDataBinding.IncludedLayouts(7);
        // Registers the include layouts under the root's slot 0; the layout ids listed are the
        // header include and the watch-tip include.
        includes.setIncludes(0,
                new String[]{}, new int[]{},
                new int[]{OpenHeaderLayoutRes.open_include_header, LayoutRes.scenes_common_include_watch_tip});
        sViewsWithIds = new SparseIntArray();
        // Plain views start at slot 3 because slots 1 and 2 are taken by the two includes.
        sViewsWithIds.put(ResourceIds.wifi_name_tv, 3);
        sViewsWithIds.put(ResourceIds.network_check_lottie, 4);
        sViewsWithIds.put(ResourceIds.network_check_count_tv, 5);
        sViewsWithIds.put(ResourceIds.network_check_recycler, 6);
    }

    public NetworkCheckBinding(DataBindingComponent df, View root) {
        this(df, root, ViewDataBinding.mapBindings(df, root, 7, includes, sViewsWithIds));
    }

    // the views are mapped once and handed over as an array
    private NetworkCheckBinding(DataBindingComponent df, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching field ids 0 and 1 handled in
        // onFieldChange.
        super(df, root, 2, (OpenIncludeHeaderBinding) bindings[2],
                (WatchTipIncludeBinding) bindings[1],
                (TextView) bindings[5],
                (LottieAnimationView) bindings[4],
                (RecyclerView) bindings[6],
                (TextView) bindings[3]);
        // All bits set at first; invalidateAll at the end of the constructor replaces this with 4.
        dirtyFlags = -1L;
        // headerInclude and watchTipInclude come from the base class; setContainedBinding links
        // each child to this binding so that child rebinds go through the parent.
        if (headerInclude != null) {
            setContainedBinding(headerInclude);
        }
        if (watchTipInclude != null) {
            setContainedBinding(watchTipInclude);
        }
        // The root comes from slot 0, the slot mapBindings reserves for the root view.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the children run, so a child change reported during
            // their pass sets a fresh bit.
            dirtyFlags = 0L;
        }
        // Runs whichever bit was set, leaving each child to decide whether it has pending work;
        // the watch tip goes first, then the header.
        watchTipInclude.executePendingBindings();
        headerInclude.executePendingBindings();
    }

    @Override
    public boolean onFieldChange(int id, Object obj, int next) {
        // Field id 0 is the watch-tip include and 1 the header include; any other id returns
        // false.
        switch (id) {
            case 0:
                return onChangeWatchTipInclude((WatchTipIncludeBinding) obj, next);
            case 1:
                return onChangeHeaderInclude((OpenIncludeHeaderBinding) obj, next);
        }
        return false;
    }

    private boolean onChangeWatchTipInclude(WatchTipIncludeBinding obj, int i) {
        // Only next equal to 0 marks the parent dirty: with dirtyFlags at 0, a watch-tip change
        // makes it 1 and returns true.
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderInclude(OpenIncludeHeaderBinding obj, int i) {
        // Same rule with bit 2, so from 1 the flags become 3 and both child changes are recorded
        // side by side.
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the parent's own flags are read under the lock; the two child checks after it run
        // outside it.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Even with dirtyFlags at 0, a child with pending work makes the whole binding report
        // pending.
        if (watchTipInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner singleSpaceLifecycleOwner) {
        super.setLifecycleOwner(singleSpaceLifecycleOwner);
        // Both children get the same owner, so their observers follow the same lifecycle as this
        // binding.
        watchTipInclude.setLifecycleOwner(singleSpaceLifecycleOwner);
        headerInclude.setLifecycleOwner(singleSpaceLifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any child bits, because both children are
            // invalidated right after.
            dirtyFlags = 4L;
        }
        watchTipInclude.invalidateAll();
        headerInclude.invalidateAll();
        // Requested after the children are invalidated, so the coming executeBindings pass finds
        // them dirty as well.
        requestRebind();
    }
}
