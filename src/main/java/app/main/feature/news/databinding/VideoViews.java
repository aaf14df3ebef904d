/*
 * Binds the news video row layout: a root LinearLayout with title_text, cover_image and
 * author_text, exposed as titleText, coverImage and authorText. The layout holds no variables and
 * no observed fields, so a binding pass changes no view and only resets the dirty flag.
 */
package app.main.feature.news.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.main.feature.news.R;

/**
 * Binding of layout news_item_news_video (generated form): a video row's title, cover and source.
 */
public class VideoViews extends ViewDataBinding {

    /**
     * Slots for mapBindings: title 1, cover 2, author 3, and root 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.cover_image, 2);
        sViewsWithIds.put(R.id.author_text, 3);
    }

    @NonNull public final TextView titleText;
    @NonNull public final ImageView coverImage;
    @NonNull public final TextView authorText;
    @NonNull private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public VideoViews(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all. A view whose id is not in the table is not captured.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private VideoViews(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's layout tag after the mapper has matched it.
        this.mboundView0.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.coverImage = (ImageView) bindings[2];
        this.authorText = (TextView) bindings[3];
        setRootTag(root);
        // Sets the single dirty bit, 0x1, and asks for a rebind, which the binding framework runs
        // on a later frame.
        invalidateAll();
    }

    @NonNull
    public static VideoViews inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_item_news_video, root, attachToRoot);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
