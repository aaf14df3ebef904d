/*
 * Holds the views of the news_ad_tmpl_media_pic layout, which are an icon, a title, a description
 * and a container frame, so ad code can fill them without searching by id. inflate builds the tree
 * through DataBindingUtil. The two constructors turn one mapBindings pass over that tree into
 * typed final fields. The layout declares no variables, so its dirty flags only track whether the
 * single rebind scheduled at construction has run.
 */
package app.ad.template.binding;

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

import app.R;

/**
 * Binding of layout news_ad_tmpl_media_pic (generated form): the ad's icon, texts and view container.
 */
public class MediaPicAdBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.description_view, 3);
        sViewsWithIds.put(R.id.container_view, 4);
    }

    @NonNull public final ImageView iconView;
    @NonNull public final TextView titleView;
    @NonNull public final TextView descriptionView;
    @NonNull public final FrameLayout containerView;
    @NonNull private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public MediaPicAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 for the root LinearLayout and 1 to 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MediaPicAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast expects the layout's view at that id to be this type; any other widget makes
        // construction throw ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.titleView = (TextView) bindings[2];
        this.descriptionView = (TextView) bindings[3];
        this.containerView = (FrameLayout) bindings[4];
        // Stores this binding on the root view so later lookups of the binding by view return this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MediaPicAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_ad_tmpl_media_pic, root, attachToRoot);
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
        // Schedules executeBindings instead of running it now; hasPendingBindings stays true until
        // then.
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
