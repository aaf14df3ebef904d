/*
 * Gives an ad template direct access to an icon, two texts, a tag label and the container an ad
 * view goes into. Nothing is bound from data, so invalidation and rebinding only set and clear a
 * single dirty bit. Instances come from inflate or from the public constructor, which maps the
 * views of an already inflated root by id.
 */
package app.ad.response.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout nf__ad_tmpl_image_text (generated form): the news feed ad template's icon, texts, ad tag and ad view container. */
public class ImageTextAdTemplateBinding extends ViewDataBinding {

    /** Read by the template before it inflates, not used. */
    public static final int INIT_FLAG = 0;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id is paired with its index in the array mapBindings fills; the casts in the
        // private constructor read the same indexes, so the two lists must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.R.id.icon, 1);
        sViewsWithIds.put(app.R.id.title, 2);
        sViewsWithIds.put(app.R.id.subtitle, 3);
        sViewsWithIds.put(app.R.id.container, 4);
        sViewsWithIds.put(app.R.id.tag, 5);
    }

    @NonNull public final ImageView icon;
    @NonNull public final TextView title;
    @NonNull public final TextView subtitle;
    @NonNull public final FrameLayout container;
    @NonNull public final TextView tag;
    @NonNull private final LinearLayout mboundView0;

    /**
     * Holds -1 until the constructor runs invalidateAll, which sets bit 0 to ask for one first
     * rebind.
     */
    private long mDirtyFlags = -1;

    public ImageTextAdTemplateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ImageTextAdTemplateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are reserved; onFieldChange returns false in any case.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.subtitle = (TextView) bindings[3];
        this.container = (FrameLayout) bindings[4];
        this.tag = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ImageTextAdTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout together with its binding; the return type is inferred as this class
        // from the call.
        return DataBindingUtil.inflate(inflater, app.R.layout.nf__ad_tmpl_image_text, root, attachToRoot);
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

    /**
     * Clearing the flag is all a rebind does, so views keep whatever callers set on them.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
