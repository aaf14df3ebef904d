/*
 * Binds the promoted news row layout: a root LinearLayout holding title and link texts, cover and
 * icon images, a label and an action Button, each exposed as a public field. The layout takes no
 * variables, so its binding pass writes nothing into the views and only clears the dirty flag.
 */
package app.main.feature.news.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Binding of layout news_item_news_ad (generated form): a promoted row's title, cover, icon, link, label and action.
 */
public class AdViews extends ViewDataBinding {

    /**
     * Slot numbers for mapBindings: title 1, cover 2, icon 3, link 4, label 5 and action 6. Slot 0
     * is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.cover_image, 2);
        sViewsWithIds.put(R.id.icon_image, 3);
        sViewsWithIds.put(R.id.link_text, 4);
        sViewsWithIds.put(R.id.label_text, 5);
        sViewsWithIds.put(R.id.action_button, 6);
    }

    @NonNull public final TextView titleText;
    @NonNull public final ImageView coverImage;
    @NonNull public final ImageView iconImage;
    @NonNull public final TextView linkText;
    @NonNull public final TextView labelText;
    @NonNull public final Button actionButton;
    @NonNull private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public AdViews(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six id-matched views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AdViews(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag the mapper used to recognise this layout.
        this.mboundView0.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.coverImage = (ImageView) bindings[2];
        this.iconImage = (ImageView) bindings[3];
        this.linkText = (TextView) bindings[4];
        this.labelText = (TextView) bindings[5];
        this.actionButton = (Button) bindings[6];
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static AdViews inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_item_news_ad, root, attachToRoot);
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

    /**
     * True from construction until the first binding pass, and again after each invalidateAll. The
     * flags are read under the same lock that the writers take.
     */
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
        // Clearing under the lock pairs with hasPendingBindings, so after a pass it returns false
        // until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
