/*
 * Keeps the three clock texts of the empty page in step with a TimeDisplayTicker; the other views
 * are only handed out as public fields for callers to fill. setBinding stores the ticker and asks
 * for a rebind. executeBindings then reads the ticker's three LiveData texts, registers each under
 * local field ids 0 to 2 so a later change reaches onFieldChange, and writes the values into the
 * private text views. mDirtyFlags is the state these methods share: setters, invalidation and
 * field changes set bits, and each rebind clears them all first.
 */
package app.ad.response.databinding;

import android.text.TextUtils;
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
import androidx.lifecycle.LiveData;
import app.feature.main.service.clock.TimeDisplayTicker;
import com.airbnb.lottie.LottieAnimationView;

/** Binding of layout ec__layout_empty_screen (generated form): the empty (clock) page: settings, clock (from the binding variable), charge animation and level, title, ad. */
public class EmptyScreenBinding extends ViewDataBinding {

    /**
     * Pairs each view id with its slot in the array that mapBindings fills; slot 0 is the root, so
     * nine ids need the 10 slots asked for below.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.R.id.imageView, 1);
        sViewsWithIds.put(app.R.id.time_text, 2);
        sViewsWithIds.put(app.R.id.date_text, 3);
        sViewsWithIds.put(app.R.id.week_text, 4);
        sViewsWithIds.put(app.R.id.animationView, 5);
        sViewsWithIds.put(app.R.id.progressAnimation, 6);
        sViewsWithIds.put(app.R.id.progressText, 7);
        sViewsWithIds.put(app.R.id.titleView, 8);
        sViewsWithIds.put(app.R.id.adContainer, 9);
    }

    @NonNull public final ImageView imageView;
    @NonNull public final LottieAnimationView animationView;
    @NonNull public final LottieAnimationView progressAnimation;
    @NonNull public final TextView progressText;
    @NonNull public final TextView titleView;
    @NonNull public final FrameLayout adContainer;
    @NonNull private final LinearLayout mboundView0;
    @NonNull private final TextView mboundView2;
    @NonNull private final TextView mboundView3;
    @NonNull private final TextView mboundView4;
    @Nullable private TimeDisplayTicker mBinding;

    /**
     * Bits 0 to 2 mark changed texts, bit 3 a new ticker and bit 4 a full invalidation. It starts
     * as -1, with all bits set, until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1;

    public EmptyScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private EmptyScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local field ids 0, 1 and 2, one for each observed LiveData text.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView4 = (TextView) bindings[4];
        this.animationView = (LottieAnimationView) bindings[5];
        this.progressAnimation = (LottieAnimationView) bindings[6];
        this.progressText = (TextView) bindings[7];
        this.titleView = (TextView) bindings[8];
        this.adContainer = (FrameLayout) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static EmptyScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.R.layout.ec__layout_empty_screen, root, attachToRoot);
    }

    public void setBinding(@Nullable TimeDisplayTicker binding) {
        this.mBinding = binding;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Nullable
    public TimeDisplayTicker getBinding() {
        return mBinding;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets the bit of the changed field and returns true so a rebind follows; a change to the
     * second text while 0x10 is pending gives 0x10 | 0x2 = 0x12.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // All three texts are rebound on each pass, whichever bit was set. With no ticker the
        // views keep their current text.
        TimeDisplayTicker vm = mBinding;
        if (vm == null) return;
        bindText(0, vm.getFirstText(), mboundView2);
        bindText(1, vm.getSecondText(), mboundView3);
        bindText(2, vm.getThirdText(), mboundView4);
    }

    /**
     * Registers the LiveData before reading it so later values are observed; setText runs only
     * when the text differs, and a null value counts as different from any non-null text.
     */
    private void bindText(int localFieldId, LiveData<CharSequence> text, TextView view) {
        updateLiveDataRegistration(localFieldId, text);
        CharSequence value = text.getValue();
        if (!TextUtils.equals(value, view.getText())) {
            view.setText(value);
        }
    }
}
