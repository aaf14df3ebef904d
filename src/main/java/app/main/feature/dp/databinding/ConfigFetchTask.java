/*
 * Binds the DP news page layout: a root FrameLayout, two FrameLayouts and a ProgressBar
 * placeholder, all exposed as public fields. The layout declares no variables, so the binding pass
 * writes nothing into the views and only clears the dirty flag. inflate goes through
 * DataBindingUtil with the news_fragment_tt layout.
 */
package app.main.feature.dp.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Binding of layout news_fragment_tt (generated form): the DP news page's content area (content_view, with
 * container_layout inside) and its placeholder.
 */
public class ConfigFetchTask extends ViewDataBinding {

    /**
     * Maps each child id to its slot: content_view to 1, container_layout to 2 and
     * placeholder_view to 3. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_view, 1);
        sViewsWithIds.put(R.id.container_layout, 2);
        sViewsWithIds.put(R.id.placeholder_view, 3);
    }

    @NonNull public final FrameLayout containerLayout;
    @NonNull public final FrameLayout contentView;
    @NonNull public final ProgressBar placeholderView;
    @NonNull private final FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public ConfigFetchTask(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three id-matched views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ConfigFetchTask(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the root's layout tag after the mapper has matched it.
        this.mboundView0.setTag(null);
        this.contentView = (FrameLayout) bindings[1];
        this.containerLayout = (FrameLayout) bindings[2];
        this.placeholderView = (ProgressBar) bindings[3];
        setRootTag(root);
        // Moves the flags from all bits set to 0x1 and schedules a pass, so hasPendingBindings
        // stays true until that pass runs.
        invalidateAll();
    }

    @NonNull
    public static ConfigFetchTask inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_fragment_tt, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are accepted, and returning false tells the caller that nothing was set.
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
            mDirtyFlags = 0;
        }
    }
}
