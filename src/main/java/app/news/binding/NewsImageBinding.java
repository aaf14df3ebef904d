/*
 * Gives typed fields for the views of a news row with three pictures. The id table sends the
 * title, the picture container, each picture and the source view to their own slots. The
 * constructor casts the slots into fields and marks itself dirty. The layout has no variables, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one flag.
 */
package app.news.binding;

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

import app.news.R;

/**
 * Binding of layout news_item_news_image3 (generated form): a news row's title, three pictures and source.
 */
public class NewsImageBinding extends ViewDataBinding {

    /**
     * Slots 3 to 5 hold the pictures even though they sit inside the container in slot 2; each
     * view with an id gets its own slot, whatever its nesting.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.image_container, 2);
        sViewsWithIds.put(R.id.image1, 3);
        sViewsWithIds.put(R.id.image2, 4);
        sViewsWithIds.put(R.id.image3, 5);
        sViewsWithIds.put(R.id.author, 6);
    }

    @NonNull public final TextView title;
    @NonNull public final LinearLayout imageContainer;
    @NonNull public final ImageView image1;
    @NonNull public final ImageView image2;
    @NonNull public final ImageView image3;
    @NonNull public final TextView author;
    @NonNull private final LinearLayout mboundView0;

    /**
     * Starting at -1 keeps the binding pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public NewsImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the title, the container, three pictures and the author.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private NewsImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker on the root; setRootTag below then ties this binding to the
        // root view.
        this.mboundView0.setTag(null);
        this.title = (TextView) bindings[1];
        this.imageContainer = (LinearLayout) bindings[2];
        this.image1 = (ImageView) bindings[3];
        this.image2 = (ImageView) bindings[4];
        this.image3 = (ImageView) bindings[5];
        this.author = (TextView) bindings[6];
        setRootTag(root);
        // Marking dirty here queues the first rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @NonNull
    public static NewsImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_item_news_image3, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False tells the caller that this layout has no variable under that id.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass instead of running it at once, so several invalidations
        // fold into one executeBindings.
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
            // The flag is reset under the same lock that invalidateAll and hasPendingBindings use,
            // so those calls never see a half-done update.
            mDirtyFlags = 0;
        }
    }
}
