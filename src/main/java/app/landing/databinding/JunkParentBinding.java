/*
 * Holds the views of one junk group row and copies a Session into them. setSession stores the
 * session, sets dirty bit 0x1 and asks for a rebind. The data binding runtime later calls
 * executeBindings, which clears the flags and writes the session's name into name and its sticky
 * flag into the check box. The view fields are filled once, by mapBindings in the constructor, and
 * title gets no value from this class.
 */
package app.landing.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_item_junk_detail_parent (generated form): a junk group of the junk detail list: its name (bound from the session), its size and its check box. */
public class JunkParentBinding extends ViewDataBinding {

    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is the root, so the table
     * starts at 1 and the array size passed to mapBindings is 4.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.landing.R.id.name, 1);
        sViewsWithIds.put(app.landing.R.id.title, 2);
        sViewsWithIds.put(app.landing.R.id.item_check_iv, 3);
    }

    @NonNull public final android.widget.TextView name;
    @NonNull public final android.widget.TextView title;
    @NonNull public final android.widget.CheckBox icon;
    @NonNull private final android.widget.LinearLayout mboundView0;
    /**
     * Only setSession writes this field. setVariable returns false for every id, so the generic
     * variable path never reaches it.
     */
    @Nullable protected app.data.model.Session mSession;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1;

    public JunkParentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private JunkParentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, leaving the root's tag free for
        // other uses.
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[1];
        this.title = (android.widget.TextView) bindings[2];
        this.icon = (android.widget.CheckBox) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static JunkParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.landing.R.layout.cleanup_item_junk_detail_parent, root, attachToRoot);
    }

    public void setSession(@Nullable app.data.model.Session session) {
        this.mSession = session;
        synchronized (this) {
            // Taken under the same lock as every other access to mDirtyFlags, so setting the bit
            // here cannot interleave with the reset in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public app.data.model.Session getSession() {
        return mSession;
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
            // The flags are cleared before mSession is read, so a setSession that arrives during
            // this pass sets the bit again and schedules another rebind.
            mDirtyFlags = 0;
        }
        app.data.model.Session v = mSession;
        // With no session, the name text and check state keep their previous values; nothing is
        // reset.
        if (v != null) {
            name.setText(v.getSessionName());
            icon.setChecked(v.getSticky());
        }
    }
}
