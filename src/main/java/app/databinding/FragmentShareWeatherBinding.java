/*
 * Binding for the weather share layout: the share card with its city text and QR image, and the
 * three share choices. The constructor takes the views from the slots that mapBindings fills. Only
 * tvShareCity is bound to data. setCityName sets dirty bit 0x2, invalidateAll sets bit 0x4, and
 * executeBindings copies mCityName into the text when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.model.ShareWrap;

/** Binding of layout fragment_share_weather (generated form): the weather share card (city, QR code) and the share choices. */
public class FragmentShareWeatherBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.R.id.cl_share_layout, 1);
        // Slot 2 has no id entry because tvShareCity is found through its binding tag rather than
        // an id; the constructor then clears that tag.
        sViewsWithIds.put(app.R.id.iv_share_qrcode, 3);
        sViewsWithIds.put(app.R.id.share_session, 4);
        sViewsWithIds.put(app.R.id.share_moment, 5);
        sViewsWithIds.put(app.R.id.share_save_image, 6);
    }

    @NonNull public final ConstraintLayout clShareLayout;
    @NonNull public final TextView tvShareCity;
    @NonNull public final ImageView ivShareQrcode;
    @NonNull public final TextView shareSession;
    @NonNull public final TextView shareMoment;
    @NonNull public final TextView shareSaveImage;
    @NonNull private final LinearLayout mboundView0;

    @Nullable protected ShareWrap mWrap;
    @Nullable protected String mCityName;

    /**
     * The value -1 sets every bit, including those under mask 0x6, so the first bind always writes
     * the city text.
     */
    private long mDirtyFlags = -1;

    public FragmentShareWeatherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentShareWeatherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.clShareLayout = (ConstraintLayout) bindings[1];
        this.tvShareCity = (TextView) bindings[2];
        this.tvShareCity.setTag(null);
        this.ivShareQrcode = (ImageView) bindings[3];
        this.shareSession = (TextView) bindings[4];
        this.shareMoment = (TextView) bindings[5];
        this.shareSaveImage = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentShareWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.R.layout.fragment_share_weather, root, attachToRoot);
    }

    public void setWrap(@Nullable ShareWrap wrap) {
        this.mWrap = wrap;
    }

    public void setCityName(@Nullable String cityName) {
        this.mCityName = cityName;
        synchronized (this) {
            // Bit 0x2 belongs to the city name; for example, the flags 0x2 & 0x6 are not 0, so the
            // next bind writes the new name.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means everything is stale; 0x4 & 0x6 is not 0, so a full invalidate also
            // rewrites the city text.
            mDirtyFlags = 0x4L;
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
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setCityName during the bind
            // sets 0x2 again and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The adapter leaves the view alone when the text is unchanged, so repeated binds of
            // the same name do not touch the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareCity, mCityName);
        }
    }
}
