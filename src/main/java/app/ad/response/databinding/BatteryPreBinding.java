/*
 * Gives typed access to the views of the battery layout: a LinearLayout root holding a container
 * frame, an icon, title and content texts and two text buttons. inflate goes through
 * DataBindingUtil to the constructor. The constructor takes each view from the array mapBindings
 * fills, clears the root's tag, records this binding on the root and requests the first bind. The
 * layout declares no variables and observes nothing, so setVariable rejects every id and
 * executeBindings only resets the dirty flag.
 */
package app.ad.response.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout nf_fragment_scenes_batrry_pre (generated form): the battery popup: icon, title with the level, text, confirm and second button. */
public class BatteryPreBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The value beside each id is its slot in the bindings array; slot 0 stays the root, so
        // the ids run from 1 to 6.
        sViewsWithIds.put(app.R.id.cl_container, 1);
        sViewsWithIds.put(app.R.id.iv_icon, 2);
        sViewsWithIds.put(app.R.id.tv_title, 3);
        sViewsWithIds.put(app.R.id.tv_content, 4);
        sViewsWithIds.put(app.R.id.btn_confirm, 5);
        sViewsWithIds.put(app.R.id.btn_secondary, 6);
    }

    @NonNull public final android.widget.FrameLayout clContainer;
    @NonNull public final android.widget.ImageView ivIcon;
    @NonNull public final android.widget.TextView tvTitle;
    @NonNull public final android.widget.TextView tvContent;
    @NonNull public final android.widget.TextView btnConfirm;
    @NonNull public final android.widget.TextView btnSecondary;
    /**
     * The root stays private; callers reach it through getRoot().
     */
    @NonNull private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public BatteryPreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private BatteryPreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.clContainer = (android.widget.FrameLayout) bindings[1];
        this.ivIcon = (android.widget.ImageView) bindings[2];
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvContent = (android.widget.TextView) bindings[4];
        this.btnConfirm = (android.widget.TextView) bindings[5];
        this.btnSecondary = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BatteryPreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.R.layout.nf_fragment_scenes_batrry_pre, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Marks the binding dirty. requestRebind then schedules executeBindings for a later pass,
        // and until that pass hasPendingBindings reports true.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
