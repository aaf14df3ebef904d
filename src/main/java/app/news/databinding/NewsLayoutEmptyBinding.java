/*
 * Gives a typed field for the text view of the empty state shown by the news pages. mapBindings
 * fills two slots, the root and the text view, and the constructor casts them and marks the
 * binding dirty. There are no variables, so the rebind methods only track one dirty flag. A parent
 * binding that includes this layout drives its passes through invalidateAll and executeBindings.
 */
package app.news.databinding;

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

import app.news.R;

/**
 * Binding of layout news_layout_empty (generated form): the empty state of the news pages.
 */
public class NewsLayoutEmptyBinding extends ViewDataBinding {

    /**
     * Only the text view needs an entry; the root always takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 1);
    }

    @NonNull public final TextView emptyView;
    @NonNull private final FrameLayout mboundView0;

    /**
     * -1 keeps the binding pending until its first pass.
     */
    private long mDirtyFlags = -1;

    public NewsLayoutEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root frame and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private NewsLayoutEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout marker the mapper matched, before setRootTag ties this binding to the
        // root.
        this.mboundView0.setTag(null);
        this.emptyView = (TextView) bindings[1];
        setRootTag(root);
        // Starting dirty makes a parent's hasPendingBindings true until the first pass runs.
        invalidateAll();
    }

    @NonNull
    public static NewsLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_layout_empty, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is refused.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // A parent's invalidateAll reaches this call too, so the empty state rebinds with the
        // page.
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
            // Clearing the flag ends the pending state; a parent's executeBindingsOn reaches this
            // method.
            mDirtyFlags = 0;
        }
    }
}
