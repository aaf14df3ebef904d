/*
 * Ties the recycler list of the recommended-scenes layout to one binding object. inflate and bind
 * reach the public constructor through DataBindingUtil. There mapBindings fills a two-slot array,
 * with the root at 0 and the RecyclerView at 1, and the private constructor casts those slots into
 * fields. With no variables in the layout, the dirty-flag cycle only marks and clears one bit.
 */
package com.cleanup.module.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_tx_reconmend (generated form): the recommended scenes under the WeChat/QQ clean page. */
public class UnlockVideoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout includes no other binding layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts recycler_view in slot 1 of the bindings array; slot 0 is the root, so mapBindings
        // is asked for 2 slots.
        sViewsWithIds.put(app.res.R.id.recycler_view, 1);
    }

    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull private final android.widget.FrameLayout mboundView0;

    /**
     * All bits set until the constructor's invalidateAll replaces them with the single bit used
     * here.
     */
    private long mDirtyFlags = -1;

    public UnlockVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private UnlockVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings relied on. setRootTag then stores this binding on the root,
        // where a lookup from the view finds it.
        this.mboundView0.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings is true until
        // executeBindings has run.
        invalidateAll();
    }

    @NonNull
    public static UnlockVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.res.R.layout.cleanup_tx_reconmend, root, attachToRoot);
    }

    @NonNull
    public static UnlockVideoBinding bind(@NonNull View view) {
        return (UnlockVideoBinding) bind(DataBindingUtil.getDefaultComponent(), view, app.res.R.layout.cleanup_tx_reconmend);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so any id is refused.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to apply, a pass only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
}
