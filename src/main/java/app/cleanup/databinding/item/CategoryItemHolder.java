/*
 * Builds typed references to a date header row: its title text and arrow image, plus the row root
 * itself exposed as expandButton. One walk of the inflated tree fills three slots. The layout
 * carries no variables, so a rebind only resets the dirty flag.
 */
package app.cleanup.databinding.item;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanup_item_media_catogry (generated form): a date group header of the media list: its title and the fold arrow; the row is the fold button. */
public class CategoryItemHolder extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the two inner views need ids. The root needs none, because the walk always puts it
        // in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.cleanup.R.id.title_text, 1);
        sViewsWithIds.put(app.cleanup.R.id.arrow, 2);
    }

    @NonNull public final android.widget.LinearLayout expandButton;
    @NonNull public final android.widget.TextView titleText;
    @NonNull public final android.widget.ImageView arrow;

    private long mDirtyFlags = -1;

    public CategoryItemHolder(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CategoryItemHolder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root LinearLayout is published as expandButton, unlike the private root fields of
        // the other row bindings here.
        this.expandButton = (android.widget.LinearLayout) bindings[0];
        // Clearing the layout tag frees the tag, and setRootTag below stores this binding on the
        // root instead.
        this.expandButton.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.arrow = (android.widget.ImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static CategoryItemHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.cleanup.R.layout.cleanup_item_media_catogry, root, attachToRoot);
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any flag bit is set, starting from -1 at construction.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
