/*
 * Binds the views of layout cleanup_fragment_point: a root LinearLayout, two TextViews and a
 * RecyclerView, each looked up once and kept in a final field. The layout declares no variables,
 * so setVariable refuses every id and executeBindings only clears the dirty mark. invalidateAll
 * sets one dirty bit and asks for a rebind, and hasPendingBindings reports that bit until
 * executeBindings clears it. Callers get an instance through inflate, which hands this layout's id
 * to DataBindingUtil.
 */
package app.module.feature.cleanup.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import app.module.feature.cleanup.R;

/** Binding of layout cleanup_fragment_point (generated form): the count of check points, the tip, the list. */
public class CleanupFragmentPointBinding extends ViewDataBinding {

    /**
     * Maps each child view id to its slot in the bindings array, slots 1 to 3; slot 0 holds the
     * root LinearLayout, which has no entry here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_count, 1);
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView tvCount;
    @NonNull public final TextView tvTip;
    @NonNull private final LinearLayout mboundView0;

    /**
     * Starting at -1 sets every bit, so the binding counts as pending from the start; the
     * constructor's invalidateAll then narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1;

    public CleanupFragmentPointBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 4 slots, indexed as in
        // sViewsWithIds; null means the layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CleanupFragmentPointBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable objects this binding watches, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount = (TextView) bindings[1];
        this.tvTip = (TextView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        // Stores this binding on the root view, so DataBindingUtil can find the binding again from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static CleanupFragmentPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cleanup_fragment_point, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller that no variable with that id exists, whatever the id.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind has the base class schedule executeBindings; here that run only resets
        // mDirtyFlags.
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
        // The lock matches the one in invalidateAll and hasPendingBindings, so a flag set on
        // another thread is not lost between the read and the reset.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
