/*
 * Binds the six ad views of layout es_content_ad_view to typed fields so ad code can fill them.
 * The layout declares no variables, so the binding only tracks a dirty flag. The public
 * constructor maps the inflated tree into a seven-slot array through sViewsWithIds. The private
 * constructor then casts each slot to its field and starts a first rebind. inflate goes through
 * DataBindingUtil for the same layout.
 */
package app.ads.nativead.content.res.databinding;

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

/** Binding of layout es_content_ad_view (generated form): the content native ad: its container, image, icon, headline, text and button. */
public class ContentAdViewBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root
     * LinearLayout, so the ids take slots 1 to 6.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.R.id.ad_container, 1);
        sViewsWithIds.put(app.R.id.main_image, 2);
        sViewsWithIds.put(app.R.id.icon, 3);
        sViewsWithIds.put(app.R.id.headline, 4);
        sViewsWithIds.put(app.R.id.body, 5);
        sViewsWithIds.put(app.R.id.call_to_action, 6);
    }

    @NonNull public final FrameLayout adContainer;
    @NonNull public final ImageView mainImage;
    @NonNull public final ImageView icon;
    @NonNull public final TextView headline;
    @NonNull public final TextView body;
    @NonNull public final TextView callToAction;
    @NonNull private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public ContentAdViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus six views with ids. Adding an id to sViewsWithIds
        // without raising this number would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ContentAdViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag only marked it for mapBindings. It is cleared before setRootTag stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.adContainer = (FrameLayout) bindings[1];
        this.mainImage = (ImageView) bindings[2];
        this.icon = (ImageView) bindings[3];
        this.headline = (TextView) bindings[4];
        this.body = (TextView) bindings[5];
        this.callToAction = (TextView) bindings[6];
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so executeBindings runs once for the new
        // views.
        invalidateAll();
    }

    @NonNull
    public static ContentAdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.R.layout.es_content_ad_view, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every variable id is refused with false.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag bit, standing for all bindings. hasPendingBindings reports
            // true until executeBindings resets it to 0.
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
            // Only clears the flags, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
