/*
 * Holds the views of the sort popup's row layout behind one binding object. Both inflate and bind
 * go through DataBindingUtil, which ends in the public constructor. That constructor has
 * mapBindings walk the view tree into a three-slot array, and the private constructor casts each
 * slot into a field. The layout declares no variables, so the invalidateAll, requestRebind and
 * executeBindings cycle only sets and clears a single dirty bit.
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

/** Binding of layout cleanup_sort_item (generated form): a row of the sort popup: title and check icon. */
public class CleanupSortItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The number stored with each id is its slot in the bindings array: title_view goes to 1
        // and icon_view to 2. Slot 0 is kept for the root, which is why mapBindings is asked for 3
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.R.id.title_view, 1);
        sViewsWithIds.put(app.res.R.id.icon_view, 2);
    }

    @NonNull public final android.widget.TextView titleView;
    @NonNull public final android.widget.ImageView iconView;
    @NonNull private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to the one bit
     * this layout uses.
     */
    private long mDirtyFlags = -1;

    public CleanupSortItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CleanupSortItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it. setRootTag then stores this binding
        // on the root, so the binding can later be found from the view.
        this.mboundView0.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.iconView = (android.widget.ImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static CleanupSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.res.R.layout.cleanup_sort_item, root, attachToRoot);
    }

    @NonNull
    public static CleanupSortItemBinding bind(@NonNull View view) {
        // Hands DataBindingUtil's default component and this layout id to the base bind, then
        // casts the result to this class.
        return (CleanupSortItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, app.res.R.layout.cleanup_sort_item);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so every id is refused.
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
        // Nothing in this layout is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so a pass only clears the flag.
            // hasPendingBindings then stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
