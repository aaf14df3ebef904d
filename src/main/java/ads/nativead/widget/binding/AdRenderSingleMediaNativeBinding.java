/*
 * Holds typed references to the views of the single-media native ad layout. The constructor finds
 * the root LinearLayout, the container FrameLayout and the image ImageView by id in one pass over
 * the view tree, and keeps them in final fields. The layout has no binding variables, so a rebind
 * only resets the dirty flag.
 */
package ads.nativead.widget.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout ad_render_single_media_native (generated form): the single-media native ad: its container and image. */
public class AdRenderSingleMediaNativeBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is the
     * root, which needs no entry here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.R.id.container, 1);
        sViewsWithIds.put(app.R.id.image, 2);
    }

    @NonNull public final FrameLayout container;
    @NonNull public final ImageView image;
    @NonNull private final LinearLayout mboundView0;

    /**
     * All bits are set at construction, so hasPendingBindings stays true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public AdRenderSingleMediaNativeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AdRenderSingleMediaNativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once the views are mapped; setRootTag then stores this binding on
        // the root so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        this.container = (FrameLayout) bindings[1];
        this.image = (ImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static AdRenderSingleMediaNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout through DataBindingUtil, which asks the registered mappers for the
        // binding of this layout id.
        return DataBindingUtil.inflate(inflater, app.R.layout.ad_render_single_media_native, root, attachToRoot);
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
