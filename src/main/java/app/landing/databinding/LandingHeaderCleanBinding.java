package app.landing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.lifecycle.landing.ResourceIds;

import o0OoOOo0.oOOO0ooo.o0o0o00O_2;

public class LandingHeaderCleanBinding extends LandingHeaderCleanBindingBase {
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.landing_header_image, 1);
        sViewsWithIds.put(ResourceIds.landing_header_name_tv_clean, 2);
        sViewsWithIds.put(ResourceIds.landing_header_desc_tv_clean, 3);
    }

    public LandingHeaderCleanBinding(o0o0o00O_2 df, View root) {
        this(df, root, ViewDataBinding.o00O0000(df, root, 4, null, sViewsWithIds));
    }

    // the views are mapped once and handed over as an array
    private LandingHeaderCleanBinding(o0o0o00O_2 df, View root, Object[] bindings) {
        super(df, root, 0, (TextView) bindings[3],
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (ConstraintLayout) bindings[0]);
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        root.setTag(o0OoOOo0.oOOO0ooo.o00oOoO.o00OOOO0.dataBinding, this);
        oooO0ooo();
    }

    @Override
    public void o00o0OO() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean o00oOoo0(int id, Object obj, int next) {
        return false;
    }

    @Override
    public boolean o0oo00oo() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void oooO0ooo() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        oo0Oo000();
    }
}
