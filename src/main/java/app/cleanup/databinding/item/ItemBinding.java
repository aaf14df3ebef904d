/*
 * Gives typed access to the thumbnail, overlay, check box and size text of a media cell, found by
 * one walk of the inflated FrameLayout. Construction does three things in turn: it clears the
 * root's layout tag, records the binding on the root and requests a first rebind. With no
 * variables, that rebind only clears the dirty flag.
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

/** Binding of layout cleanup_item_media_child (generated form): an image or video of the media list: its thumbnail, the video mark, its check box and its size. */
public class ItemBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 follow the order of these puts; slot 0 is the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.cleanup.R.id.thumbnail, 1);
        sViewsWithIds.put(app.cleanup.R.id.overlay, 2);
        sViewsWithIds.put(app.cleanup.R.id.check_box, 3);
        sViewsWithIds.put(app.cleanup.R.id.size_text, 4);
    }

    @NonNull private final android.widget.FrameLayout mboundView0;
    @NonNull public final android.widget.ImageView thumbnail;
    /**
     * The overlay and the check box are typed as plain View, so the binding assumes no particular
     * widget class for them.
     */
    @NonNull public final android.view.View overlay;
    @NonNull public final android.view.View checkBox;
    @NonNull public final android.widget.TextView sizeText;

    private long mDirtyFlags = -1;

    public ItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnail = (android.widget.ImageView) bindings[1];
        this.overlay = (android.view.View) bindings[2];
        this.checkBox = (android.view.View) bindings[3];
        this.sizeText = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Sets the flag to 1 and schedules executeBindings, which clears it again.
        invalidateAll();
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.cleanup.R.layout.cleanup_item_media_child, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables in this layout, so every id is refused.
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
        // No observed fields, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, as no view values depend on data.
            mDirtyFlags = 0;
        }
    }
}
