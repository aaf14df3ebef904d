/*
 * Binds the tip layout that the speed test fragment includes: a root FrameLayout and the tipText
 * view, which the binding exposes for the page to set. With no variables or expressions, a rebind
 * only clears the dirty flags. The fragment binding invalidates and runs this binding together
 * with its other includes.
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

/** Binding of layout scenes_include_envelope_tip (generated form): the red-packet test page's tip, shown once the scene's ad is ready. */
public class ScenesIncludeEnvelopeTipBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tipText takes slot 1 after the root's slot 0, hence the 2 passed to mapBindings.
        sViewsWithIds.put(com.vellafen.sceneslib.R.id.tip_text, 1);
    }

    @NonNull public final android.widget.TextView tipText;
    @NonNull private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public ScenesIncludeEnvelopeTipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ScenesIncludeEnvelopeTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's mapping tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        this.tipText = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ScenesIncludeEnvelopeTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil looks up the binding for this layout id. With attachToRoot false, the
        // parent only supplies layout params.
        return DataBindingUtil.inflate(inflater, com.vellafen.sceneslib.R.layout.scenes_include_envelope_tip, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single invalidate-all bit; any non-zero value reads as pending.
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
            mDirtyFlags = 0;
        }
    }
}
