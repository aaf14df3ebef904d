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

import o0OoOOo0.o0o0O00.OO0O00_2;
import o0OoOOo0.oOOO0ooo.o0o0o00O_2;

public class NetworkCheckBinding extends FeedRepository {
    public static final ViewDataBinding.o0oo0ooo includes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    static {
        includes = new ViewDataBinding.o0oo0ooo(7);
        includes.o00OOOO0(0,
                new String[]{}, new int[]{},
                new int[]{OpenHeaderLayoutRes.open_include_header, LayoutRes.scenes_common_include_watch_tip});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.wifi_name_tv, 3);
        sViewsWithIds.put(ResourceIds.network_check_lottie, 4);
        sViewsWithIds.put(ResourceIds.network_check_count_tv, 5);
        sViewsWithIds.put(ResourceIds.network_check_recycler, 6);
    }

    public NetworkCheckBinding(o0o0o00O_2 df, View root) {
        this(df, root, ViewDataBinding.o00O0000(df, root, 7, includes, sViewsWithIds));
    }

    // the views are mapped once and handed over as an array
    private NetworkCheckBinding(o0o0o00O_2 df, View root, Object[] bindings) {
        super(df, root, 2, (IncludeHeaderBinding) bindings[2],
                (WatchTipIncludeBinding) bindings[1],
                (TextView) bindings[5],
                (LottieAnimationView) bindings[4],
                (RecyclerView) bindings[6],
                (TextView) bindings[3]);
        dirtyFlags = -1L;
        if (headerInclude != null) {
            headerInclude.oo0ooO = this;
        }
        if (watchTipInclude != null) {
            watchTipInclude.oo0ooO = this;
        }
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(o0OoOOo0.oOOO0ooo.o00oOoO.o00OOOO0.dataBinding, this);
        oooO0ooo();
    }

    @Override
    public void o00o0OO() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        watchTipInclude.oooOooOo();
        headerInclude.oooOooOo();
    }

    @Override
    public boolean o00oOoo0(int id, Object obj, int next) {
        switch (id) {
            case 0:
                return onChangeWatchTipInclude((WatchTipIncludeBinding) obj, next);
            case 1:
                return onChangeHeaderInclude((IncludeHeaderBinding) obj, next);
        }
        return false;
    }

    private boolean onChangeWatchTipInclude(WatchTipIncludeBinding obj, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderInclude(IncludeHeaderBinding obj, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean o0oo00oo() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (watchTipInclude.o0oo00oo()) {
            return true;
        }
        if (headerInclude.o0oo00oo()) {
            return true;
        }
        return false;
    }

    @Override
    public void ooOOOoOO(OO0O00_2 singleSpaceLifecycleOwner) {
        super.ooOOOoOO(singleSpaceLifecycleOwner);
        watchTipInclude.ooOOOoOO(singleSpaceLifecycleOwner);
        headerInclude.ooOOOoOO(singleSpaceLifecycleOwner);
    }

    @Override
    public void oooO0ooo() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        watchTipInclude.oooO0ooo();
        headerInclude.oooO0ooo();
        oo0Oo000();
    }
}
