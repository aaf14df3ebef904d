/*
 * Gives the video clean layout's tab bar, pager, two buttons and hint to code as fields, with no
 * variables to bind. The public constructor has mapBindings collect the root and the five
 * id-mapped views into a six-slot array. The private constructor casts each slot to its field
 * type, so a view of another type in the layout fails there with a ClassCastException.
 * mDirtyFlags, read and written only under this object's lock, marks a pending pass: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it.
 */
package com.app.cleanup.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_fragment_video_clean (generated form): the video page: its sort tabs over the two list pages and the clean buttons. */
public class VideoCleanBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow the order of the fields, and slot 0 is the root.
        sViewsWithIds.put(com.app.cleanup.R.id.tab_layout, 1);
        sViewsWithIds.put(com.app.cleanup.R.id.view_pager, 2);
        sViewsWithIds.put(com.app.cleanup.R.id.confirm_button, 3);
        sViewsWithIds.put(com.app.cleanup.R.id.clean_hint, 4);
        sViewsWithIds.put(com.app.cleanup.R.id.clean_button, 5);
    }

    @NonNull public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull public final androidx.viewpager.widget.ViewPager viewPager;
    @NonNull public final android.widget.TextView confirmButton;
    @NonNull public final android.widget.TextView cleanHint;
    @NonNull public final android.widget.TextView cleanButton;

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1;

    public VideoCleanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private VideoCleanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tabLayout = (com.google.android.material.tabs.TabLayout) bindings[1];
        this.viewPager = (androidx.viewpager.widget.ViewPager) bindings[2];
        this.confirmButton = (android.widget.TextView) bindings[3];
        this.cleanHint = (android.widget.TextView) bindings[4];
        this.cleanButton = (android.widget.TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static VideoCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.app.cleanup.R.layout.cleanup_fragment_video_clean, root, attachToRoot);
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
        // Asks for executeBindings to run later rather than binding at once.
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
            // There is nothing to write to the views, so a pass only clears the flags, and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
