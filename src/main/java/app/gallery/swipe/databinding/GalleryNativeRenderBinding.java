/*
 * Binds the gallery's native ad card, layout cleanupx_gallery_native_render: the root frame as
 * container, a title and a second text line. Views are found once by id in the constructor. There
 * are no variables, so setVariable refuses every id and executeBindings only clears the dirty
 * mark. inflate is the entry point for code that builds the card.
 */
package app.gallery.swipe.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout cleanupx_gallery_native_render (generated form): the gallery's native ad card: its container, title and second line. */
public class GalleryNativeRenderBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids to slots: title 1 and secondary text 2; the container is the root at slot 0 and
        // needs no id.
        sViewsWithIds.put(app.gallery.ui.R.id.title, 1);
        sViewsWithIds.put(app.gallery.ui.R.id.secondary_text, 2);
    }

    @NonNull public final android.widget.FrameLayout container;
    @NonNull public final android.widget.TextView title;
    @NonNull public final android.widget.TextView secondaryText;

    /**
     * Set to -1 at first; invalidateAll in the constructor sets it to 1.
     */
    private long mDirtyFlags = -1;

    public GalleryNativeRenderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private GalleryNativeRenderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.title = (android.widget.TextView) bindings[1];
        this.secondaryText = (android.widget.TextView) bindings[2];
        // The root's layout marker tag is cleared after the fields are read; setRootTag then
        // stores this binding on the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static GalleryNativeRenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the card is added to root at once; with false, root only supplies
        // layout params.
        return DataBindingUtil.inflate(inflater, app.gallery.ui.R.layout.cleanupx_gallery_native_render, root, attachToRoot);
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
            mDirtyFlags = 0;
        }
    }
}
