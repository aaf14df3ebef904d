/*
 * Binds the footer layout: a FrameLayout root and one text view, reached through the public
 * textView field. This module's DataBinderMapperImpl builds it when the root carries the footer's
 * tag, and inflate returns the same type through DataBindingUtil. Nothing is bound from data, so a
 * pass of executeBindings only clears the dirty flag.
 */
package app.scenes.lib.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.scenes.lib.R;

/**
 * Binding of layout scenes_item_home_footer (generated form; the code names its binding class TabItem):
 * the footer's text.
 */
public class TabItem extends ViewDataBinding {

    /**
     * text_view is given slot 1; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view, 1);
    }

    @NonNull public final TextView textView;
    @NonNull private final FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public TabItem(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TabItem(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root must be a FrameLayout for this cast to hold. Its layout tag is cleared once it
        // has served to identify the layout.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView = (TextView) bindings[1];
        setRootTag(root);
        // Raises the dirty flag and schedules a pass, so the binding starts with a pending state.
        invalidateAll();
    }

    @NonNull
    public static TabItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned object is a TabItem because this module's mapper maps this layout and tag
        // to that class.
        return DataBindingUtil.inflate(inflater, R.layout.scenes_item_home_footer, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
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
        // Zero observed fields were registered in super, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions, the pass has nothing to write and only lowers the flag.
            mDirtyFlags = 0;
        }
    }
}
