/*
 * Holds the ad choices frame, icon, title and body text of the ad_render_news_native layout so
 * native ad code can fill an ad in the news list. The public constructor takes an inflated root
 * and maps it in one mapBindings pass using sViewsWithIds. The private constructor casts the five
 * slots into fields and queues one rebind. No variables or observed fields exist, so the rebind
 * only clears the dirty flag.
 */
package app.ads.nativead.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout ad_render_news_native (generated form): the native ad in the news list: its container, icon, title and text. */
public class NewsNativeAdBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids to slots 1 to 4; slot 0 is reserved for the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.hjaandroidfvc.szctsfactor.qcw.R.id.ad_choices_container, 1);
        sViewsWithIds.put(net.hjaandroidfvc.szctsfactor.qcw.R.id.icon_view, 2);
        sViewsWithIds.put(net.hjaandroidfvc.szctsfactor.qcw.R.id.title_view, 3);
        sViewsWithIds.put(net.hjaandroidfvc.szctsfactor.qcw.R.id.body_view, 4);
    }

    @NonNull public final FrameLayout adChoicesContainer;
    @NonNull public final ImageView iconView;
    @NonNull public final TextView titleView;
    @NonNull public final TextView bodyView;
    @NonNull private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public NewsNativeAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An id missing from the inflated tree leaves its slot, and so its field, null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NewsNativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched the root by, before setRootTag links the root to
        // this binding.
        this.mboundView0.setTag(null);
        this.adChoicesContainer = (FrameLayout) bindings[1];
        this.iconView = (ImageView) bindings[2];
        this.titleView = (TextView) bindings[3];
        this.bodyView = (TextView) bindings[4];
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
            // True from construction until executeBindings has run once.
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
