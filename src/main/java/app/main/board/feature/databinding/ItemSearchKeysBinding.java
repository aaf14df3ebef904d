/*
 * Binds one hot-word item: a lone TextView root that shows the query of the HotwordItem passed to
 * setItem. Setting an item marks the binding dirty and schedules a rebind. executeBindings then
 * writes the text.
 */
package app.main.board.feature.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.search.HotwordItem;

/** Binding of layout dazibao__item_search_keys (generated form): one hot word. */
public class ItemSearchKeysBinding extends ViewDataBinding {

    @NonNull private final TextView mboundView0;
    @Nullable private HotwordItem mItem;

    private long mDirtyFlags = -1;

    public ItemSearchKeysBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemSearchKeysBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting the bit with |= keeps any pending full invalidation. For example, after construction
     * the flags are 0x2, setItem makes them 0x3, and the next pass clears both bits and writes the
     * query.
     */
    public void setItem(@Nullable HotwordItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public HotwordItem getItem() {
        return mItem;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the item reaches this binding only through setItem.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // A null item empties the text instead of throwing.
        mboundView0.setText(mItem != null ? mItem.getQuery() : null);
    }
}
