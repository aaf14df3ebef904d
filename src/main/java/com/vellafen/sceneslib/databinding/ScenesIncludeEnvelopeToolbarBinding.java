/*
 * Binds the toolbar layout that the speed test fragment includes: its root FrameLayout, exposed as
 * toolbarLayout, and the Toolbar inside it. Unlike the other envelope bindings, it keeps the root
 * in a public field rather than a private one. There are no variables, so each rebind only clears
 * the dirty flags.
 */
package com.vellafen.sceneslib.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout scenes_include_envelope_toolbar (generated form): the red-packet test page's toolbar. */
public class ScenesIncludeEnvelopeToolbarBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the Toolbar needs an id entry. The root is always slot 0, so the array has 2 slots.
        sViewsWithIds.put(com.vellafen.sceneslib.R.id.toolbar, 1);
    }

    @NonNull public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull public final android.widget.FrameLayout toolbarLayout;

    private long mDirtyFlags = -1;

    public ScenesIncludeEnvelopeToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ScenesIncludeEnvelopeToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbarLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag below then records this binding on the root
        // view.
        this.toolbarLayout.setTag(null);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ScenesIncludeEnvelopeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.vellafen.sceneslib.R.layout.scenes_include_envelope_toolbar, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables: every id is refused, so callers cannot bind data through
        // it.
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
            // True from creation until executeBindings runs, and again after each invalidateAll.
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
