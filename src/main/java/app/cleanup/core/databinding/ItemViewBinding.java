/*
 * Exposes the icon, name, size, select area and check box of a document row as typed fields,
 * located by one walk of the inflated tree. The root is not kept in a field. Instead, its layout
 * tag is cleared and the binding is recorded on it. With no variables or expressions, the dirty
 * flag that invalidateAll sets is only reset when the scheduled rebind runs.
 */
package app.cleanup.core.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_item_child_document (generated form): a document row: type icon, name, size and check box. */
public class ItemViewBinding extends ViewDataBinding {

    /**
     * Ids map to slots 1 to 5 in the order put; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.cleanup.core.R.id.icon_view, 1);
        sViewsWithIds.put(app.cleanup.core.R.id.name_text, 2);
        sViewsWithIds.put(app.cleanup.core.R.id.size_text, 3);
        sViewsWithIds.put(app.cleanup.core.R.id.select_area, 4);
        sViewsWithIds.put(app.cleanup.core.R.id.check_box, 5);
    }

    @NonNull public final android.widget.ImageView iconView;
    @NonNull public final android.widget.TextView nameText;
    @NonNull public final android.widget.TextView sizeText;
    @NonNull public final android.widget.FrameLayout selectArea;
    /**
     * Typed only as View, so a caller needing a particular widget's methods must cast.
     */
    @NonNull public final android.view.View checkBox;

    private long mDirtyFlags = -1;

    public ItemViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.nameText = (android.widget.TextView) bindings[2];
        this.sizeText = (android.widget.TextView) bindings[3];
        this.selectArea = (android.widget.FrameLayout) bindings[4];
        this.checkBox = (android.view.View) bindings[5];
        ((View) bindings[0]).setTag(null);
        // The root's layout tag was cleared just before this. This call stores the binding on that
        // same view, so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.cleanup.core.R.layout.cleanup_item_child_document, root, attachToRoot);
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
            // Pending while any flag bit is set, from the -1 at construction until executeBindings
            // runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind: this only clears the pending flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
