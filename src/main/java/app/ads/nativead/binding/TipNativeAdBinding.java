/*
 * Gives native ad code typed handles on the icon, body text, media image and call-to-action button
 * of the ad_render_tip_native layout; it has no title view. One mapBindings pass over an inflated
 * root fills a five-slot array, which the private constructor casts into fields. invalidateAll
 * then queues the one rebind, which only clears the dirty flag since nothing is bound.
 */
package app.ads.nativead.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout ad_render_tip_native (generated form): the tip native ad: its icon, text, image and button. */
public class TipNativeAdBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers for the four ids; 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.hjaandroidfvc.szctsfactor.qcw.R.id.icon_view, 1);
        sViewsWithIds.put(net.hjaandroidfvc.szctsfactor.qcw.R.id.body_view, 2);
        sViewsWithIds.put(net.hjaandroidfvc.szctsfactor.qcw.R.id.media_view, 3);
        sViewsWithIds.put(net.hjaandroidfvc.szctsfactor.qcw.R.id.cta_view, 4);
    }

    @NonNull public final ImageView iconView;
    @NonNull public final TextView bodyView;
    @NonNull public final ImageView mediaView;
    /**
     * Declared as Button, so the layout's cta_view must be a Button or a subclass, or the
     * constructor cast throws.
     */
    @NonNull public final Button ctaView;
    @NonNull private final LinearLayout mboundView0;

    /**
     * All bits are set at first; invalidateAll narrows it to 0x1 and executeBindings to 0.
     */
    private long mDirtyFlags = -1;

    public TipNativeAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TipNativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.bodyView = (TextView) bindings[2];
        this.mediaView = (ImageView) bindings[3];
        this.ctaView = (Button) bindings[4];
        setRootTag(root);
        invalidateAll();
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
        // Nothing is observed, so no change notice arrives to cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
