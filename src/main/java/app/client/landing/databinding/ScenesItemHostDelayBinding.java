/*
 * Exposes the six views of one scenes_item_host_delay row as fields: the root LinearLayout plus
 * icon, title, status, progress bar and value text. The constructor fills a six-slot array through
 * mapBindings, casts each slot to its view type and marks the binding dirty. The layout has no
 * variables, so setVariable refuses every id and a rebind only clears the dirty flag.
 */
package app.client.landing.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout scenes_item_host_delay (generated form): one host of the delay test: icon, name, rating, progress, delay. */
public class ScenesItemHostDelayBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 follow the id order image, title, status, progress, value. Slot 0 is the
        // root, so the array passed to mapBindings has six entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.client.landing.R.id.image, 1);
        sViewsWithIds.put(app.client.landing.R.id.title, 2);
        sViewsWithIds.put(app.client.landing.R.id.status, 3);
        sViewsWithIds.put(app.client.landing.R.id.progress, 4);
        sViewsWithIds.put(app.client.landing.R.id.value, 5);
    }

    @NonNull public final ImageView image;
    @NonNull public final TextView title;
    @NonNull public final TextView status;
    @NonNull public final ProgressBar progress;
    @NonNull public final TextView value;
    @NonNull private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public ScenesItemHostDelayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ScenesItemHostDelayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view type declared at that id in the layout, or construction
        // throws ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.status = (TextView) bindings[3];
        this.progress = (ProgressBar) bindings[4];
        this.value = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ScenesItemHostDelayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.client.landing.R.layout.scenes_item_host_delay, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
