/*
 * Gives native ad rendering typed access to the views of the ad_render_full_native layout: the ad
 * choices frame, icon, title, body text, media image, a Lottie animation and a call-to-action
 * view. It has no inflate helper. The public constructor takes an already inflated root, runs
 * mapBindings once and passes the eight-slot array to the private constructor. Nothing is bound,
 * so the dirty flag only tracks the one rebind queued at construction.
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

import com.airbnb.lottie.LottieAnimationView;

import net.hjaandroidfvc.szctsfactor.qcw.R;

/** Binding of layout ad_render_full_native (generated form): the views a full-screen native ad fills. */
public class FullNativeAdBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven ids take slots 1 to 7; slot 0 is the root, which gives the size 8 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_choices_container, 1);
        sViewsWithIds.put(R.id.icon_view, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.body_view, 4);
        sViewsWithIds.put(R.id.media_view, 5);
        sViewsWithIds.put(R.id.animation_view, 6);
        sViewsWithIds.put(R.id.cta_view, 7);
    }

    @NonNull public final FrameLayout adChoicesContainer;
    @NonNull public final LottieAnimationView animationView;
    @NonNull public final TextView bodyView;
    /**
     * Typed as a plain View, so the cast accepts any widget under cta_view.
     */
    @NonNull public final View ctaView;
    @NonNull public final ImageView iconView;
    @NonNull public final ImageView mediaView;
    @NonNull public final TextView titleView;
    @NonNull private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public FullNativeAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FullNativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.adChoicesContainer = (FrameLayout) bindings[1];
        this.iconView = (ImageView) bindings[2];
        this.titleView = (TextView) bindings[3];
        this.bodyView = (TextView) bindings[4];
        this.mediaView = (ImageView) bindings[5];
        // Requires the Lottie library's view at animation_view; another widget there throws
        // ClassCastException here.
        this.animationView = (LottieAnimationView) bindings[6];
        this.ctaView = (View) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused.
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
        // No local fields were declared to the base class, so no change notice arrives.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
