/*
 * Gives the junk detail layout's list and clean button to code as fields, with no variables to
 * bind. The public constructor has mapBindings collect the root and the two id-mapped views into a
 * three-slot array. The private constructor casts the slots, tags the root with this binding and
 * schedules a first pass. mDirtyFlags is touched only under this object's lock and is nonzero
 * while a pass is pending: invalidateAll sets it, and executeBindings clears it.
 */
package com.app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_fragment_junk_detail (generated form): the junk detail page: the list of junk groups and the clean button. */
public class JunkDetailBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.scenes.R.id.recycler_view, 1);
        sViewsWithIds.put(com.app.scenes.R.id.clean_button, 2);
    }

    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull public final android.widget.TextView cleanButton;
    @NonNull private final android.widget.LinearLayout mboundView0;

    /**
     * Has all bits set until the constructor's invalidateAll makes it 1.
     */
    private long mDirtyFlags = -1;

    public JunkDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private JunkDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in the layout is observed, which onFieldChange
        // matches by always returning false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.cleanButton = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static JunkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.app.scenes.R.layout.cleanup_fragment_junk_detail, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this flag write and the read in hasPendingBindings from interleaving if
        // they are called on different threads.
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
            // There is nothing to bind, so the pass only marks itself done.
            mDirtyFlags = 0;
        }
    }
}
