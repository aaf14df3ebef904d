/*
 * Binds the title layout that the speed test fragment includes: a root LinearLayout with the title
 * and subtitle texts, both exposed for the page to fill. It has no variables or observed fields,
 * so setVariable and onFieldChange refuse everything and a rebind just clears the dirty flags.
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

/** Binding of layout scenes_include_envelope_title (generated form): the red-packet test page's title and subtitle. */
public class ScenesIncludeEnvelopeTitleBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vellafen.sceneslib.R.id.tv_title, 1);
        // The two texts take slots 1 and 2, and with the root's slot 0 that gives the 3 passed to
        // mapBindings. A different order here would swap tvTitle and tvSub.
        sViewsWithIds.put(com.vellafen.sceneslib.R.id.tv_sub, 2);
    }

    @NonNull public final android.widget.TextView tvTitle;
    @NonNull public final android.widget.TextView tvSub;
    @NonNull private final android.widget.LinearLayout mboundView0;

    /**
     * -1 keeps the binding pending from creation until the first executeBindings resets it.
     */
    private long mDirtyFlags = -1;

    public ScenesIncludeEnvelopeTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ScenesIncludeEnvelopeTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields match onFieldChange never handling an id.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvSub = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ScenesIncludeEnvelopeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.vellafen.sceneslib.R.layout.scenes_include_envelope_title, root, attachToRoot);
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
        // Schedules a rebind. When this binding sits inside the fragment's binding, the parent's
        // pass runs it.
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
            mDirtyFlags = 0;
        }
    }
}
