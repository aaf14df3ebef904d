/*
 * Gives typed access to the title and description text views of the default landing header, found
 * once by mapBindings in the constructor. It declares no variables, so setVariable declines every
 * id and executeBindings only resets the dirty flags. Callers set the text on titleText and
 * descText directly. invalidateAll and hasPendingBindings share mDirtyFlags under the instance
 * lock.
 */
package app.landing.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout scenes_fragment_landing_header_default (generated form): the default landing header: the scene's title and its result. */
public class LandingDefaultBinding extends ViewDataBinding {

    /**
     * Slot 0 of the bindings array is the root LinearLayout, and the two text views take slots 1
     * and 2; hence the size 3 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.landing.R.id.title_text, 1);
        sViewsWithIds.put(app.landing.R.id.desc_text, 2);
    }

    @NonNull public final TextView titleText;
    @NonNull public final TextView descText;
    @NonNull private final LinearLayout mboundView0;

    /**
     * Starts at -1 (all bits set) so the binding counts as pending until the first pass clears it.
     */
    private long mDirtyFlags = -1;

    public LandingDefaultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views from root's tree into an array and hands them to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LandingDefaultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.descText = (TextView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. Because executeBindings writes nothing,
        // that pass only clears the flag.
        invalidateAll();
    }

    @NonNull
    public static LandingDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the layout and returns the binding created for it, typed as
        // this class.
        return DataBindingUtil.inflate(inflater, app.landing.R.layout.scenes_fragment_landing_header_default, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells callers this layout has no variable with that id.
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
            // With nothing to write to the views, clearing the flags is the whole pass, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
