/*
 * Binds the red-packet test activity's layout: a root FrameLayout with one child, container, which
 * the binding exposes for the page to fill. The layout has no variables or expressions, so a
 * rebind only clears the dirty flags set at construction or by invalidateAll.
 */
package com.vellafen.sceneslib.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout scenes_activity_envelope_test (generated form): the red-packet test page's container. */
public class ScenesActivityEnvelopeTestBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // container takes slot 1 of the bindings array. Slot 0 is always the root, so mapBindings
        // is given 2 slots.
        sViewsWithIds.put(com.vellafen.sceneslib.R.id.container, 1);
    }

    @NonNull public final FrameLayout container;
    @NonNull private final FrameLayout mboundView0;

    /**
     * Starts non-zero so the binding counts as pending even before the constructor's invalidateAll
     * sets it to 0x1.
     */
    private long mDirtyFlags = -1;

    public ScenesActivityEnvelopeTestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ScenesActivityEnvelopeTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag left on the root during mapping; setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        this.container = (FrameLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ScenesActivityEnvelopeTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.vellafen.sceneslib.R.layout.scenes_activity_envelope_test, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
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
            // There is nothing to apply; clearing the flags is what turns hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
}
