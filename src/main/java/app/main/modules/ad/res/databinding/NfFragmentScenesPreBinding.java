/*
 * Binds the popup prompt layout: a root LinearLayout holding a FrameLayout container, an
 * ImageView, title and subtitle TextViews, and a TextView used as the button, all public fields.
 * The layout has no variables, so binding only resets the dirty flag, and any content has to be
 * set directly on those fields. inflate resolves the layout through app.R.
 */
package app.main.modules.ad.res.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout nf_fragment_scenes_pre (generated form): the generic popup prompt: picture, title, text and the button. */
public class NfFragmentScenesPreBinding extends ViewDataBinding {

    /**
     * Slot numbers: container 1, image 2, title 3, subtitle 4 and button 5. Slot 0 is the root,
     * for six slots in all.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.R.id.container, 1);
        sViewsWithIds.put(app.R.id.image, 2);
        sViewsWithIds.put(app.R.id.title, 3);
        sViewsWithIds.put(app.R.id.subtitle, 4);
        sViewsWithIds.put(app.R.id.button, 5);
    }

    @NonNull public final android.widget.FrameLayout container;
    @NonNull public final android.widget.ImageView image;
    @NonNull public final android.widget.TextView title;
    @NonNull public final android.widget.TextView subtitle;
    @NonNull public final android.widget.TextView button;
    @NonNull private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public NfFragmentScenesPreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the root's tree for these ids. The casts below throw if a view has
        // another type, for example if button were not a TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private NfFragmentScenesPreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag left on the root for the mapper.
        this.mboundView0.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[1];
        this.image = (android.widget.ImageView) bindings[2];
        this.title = (android.widget.TextView) bindings[3];
        this.subtitle = (android.widget.TextView) bindings[4];
        this.button = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Marks the binding dirty with bit 0x1 and requests the first pass.
        invalidateAll();
    }

    @NonNull
    public static NfFragmentScenesPreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.R.layout.nf_fragment_scenes_pre, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because this layout declares nothing to set.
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
