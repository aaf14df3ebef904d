/*
 * Binds the red-packet speed test fragment's layout: a root LinearLayout holding three included
 * layouts (toolbar, title, tip) and four plain views (the status image, the progress and
 * description texts, and the app list). Each included layout has its own binding object. This
 * binding passes invalidation, pending checks, the lifecycle owner and each rebind pass on to all
 * three includes, so the page drives the whole tree through this one object.
 */
package com.vellafen.sceneslib.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout scenes_fragment_envelope_test (generated form): the red-packet speed test page: its toolbar,
 * title and tip (included layouts), the turning status image, the progress and description, and the app list.
 */
public class ScenesFragmentEnvelopeTestBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the full bindings array of 8 slots. setIncludes says the three includes sit
        // under slot 0, the root, and land in slots 1 to 3, in the same order as their layout
        // names and ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"scenes_include_envelope_toolbar", "scenes_include_envelope_title", "scenes_include_envelope_tip"},
            new int[] {1, 2, 3},
            new int[] {com.vellafen.sceneslib.R.layout.scenes_include_envelope_toolbar,
                com.vellafen.sceneslib.R.layout.scenes_include_envelope_title,
                com.vellafen.sceneslib.R.layout.scenes_include_envelope_tip});
        sViewsWithIds = new SparseIntArray();
        // Plain views follow the includes, in slots 4 to 7.
        sViewsWithIds.put(com.vellafen.sceneslib.R.id.iv_status, 4);
        sViewsWithIds.put(com.vellafen.sceneslib.R.id.tv_progress, 5);
        sViewsWithIds.put(com.vellafen.sceneslib.R.id.tv_desc, 6);
        sViewsWithIds.put(com.vellafen.sceneslib.R.id.rv_list, 7);
    }

    @NonNull public final ScenesIncludeEnvelopeToolbarBinding includeToolbar;
    @NonNull public final ScenesIncludeEnvelopeTitleBinding includeTitle;
    @NonNull public final ScenesIncludeEnvelopeTipBinding tipLayout;
    @NonNull public final ImageView ivStatus;
    @NonNull public final TextView tvProgress;
    @NonNull public final TextView tvDesc;
    @NonNull public final RecyclerView rvList;
    @NonNull private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public ScenesFragmentEnvelopeTestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ScenesFragmentEnvelopeTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.includeToolbar = (ScenesIncludeEnvelopeToolbarBinding) bindings[1];
        // Registering each include as contained means its rebind requests are handled through this
        // binding.
        setContainedBinding(this.includeToolbar);
        this.includeTitle = (ScenesIncludeEnvelopeTitleBinding) bindings[2];
        setContainedBinding(this.includeTitle);
        this.tipLayout = (ScenesIncludeEnvelopeTipBinding) bindings[3];
        setContainedBinding(this.tipLayout);
        this.ivStatus = (ImageView) bindings[4];
        this.tvProgress = (TextView) bindings[5];
        this.tvDesc = (TextView) bindings[6];
        this.rvList = (RecyclerView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ScenesFragmentEnvelopeTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.vellafen.sceneslib.R.layout.scenes_fragment_envelope_test, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is bit 3, above the three low bits 0x1, 0x2 and 0x4. Only whether the value is
            // non-zero is ever read here.
            mDirtyFlags = 0x8L;
        }
        includeToolbar.invalidateAll();
        includeTitle.invalidateAll();
        tipLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Read outside the lock, so this binding's monitor is never held while an include takes
        // its own. For example, a clean parent with a dirty tip still reports true.
        return includeToolbar.hasPendingBindings() || includeTitle.hasPendingBindings() || tipLayout.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // super.setLifecycleOwner covers only this binding, so the owner is handed to each include
        // here.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        tipLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared first, under the lock, so an invalidate that arrives during
            // the pass below marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs each include's pending work as part of this pass, in toolbar, title, tip order.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeTitle);
        executeBindingsOn(tipLayout);
    }
}
