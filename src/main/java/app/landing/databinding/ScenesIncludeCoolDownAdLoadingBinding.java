/*
 * Binds the cooling page's loading part: a tip text and an ad-ready text under a root
 * LinearLayout. mapBindings finds both text views once, in the constructor. No variables are
 * declared, so setVariable declines every id and executeBindings only resets the flags that
 * invalidateAll sets. Callers set the texts and their visibility through the public fields.
 */
package app.landing.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout scenes_include_cool_down_ad_loading (generated form): the cooling page's tip and its "ad ready" line. */
public class ScenesIncludeCoolDownAdLoadingBinding extends ViewDataBinding {

    /**
     * tip_text takes slot 1 and ad_ready_text slot 2; slot 0 is the root, so the size passed to
     * mapBindings is 3.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.landing.R.id.tip_text, 1);
        sViewsWithIds.put(app.landing.R.id.ad_ready_text, 2);
    }

    @NonNull public final TextView tipText;
    @NonNull public final TextView adReadyText;
    /**
     * Kept private; the constructor only clears the root's tag.
     */
    @NonNull private final LinearLayout mboundView0;

    /**
     * Starts at -1 so the binding is pending until the first pass.
     */
    private long mDirtyFlags = -1;

    public ScenesIncludeCoolDownAdLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views from root's tree and passes them to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ScenesIncludeCoolDownAdLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        this.tipText = (TextView) bindings[1];
        this.adReadyText = (TextView) bindings[2];
        setRootTag(root);
        // Sets flag 0x1 and schedules a rebind, which only resets the flag.
        invalidateAll();
    }

    @NonNull
    public static ScenesIncludeCoolDownAdLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the layout and returns this binding for it.
        return DataBindingUtil.inflate(inflater, app.landing.R.layout.scenes_include_cool_down_ad_loading, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Declines every id; no variables exist on this layout.
        return false;
    }

    @Override
    public void invalidateAll() {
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
            // Nothing is bound, so the pass only clears the flags and hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
}
