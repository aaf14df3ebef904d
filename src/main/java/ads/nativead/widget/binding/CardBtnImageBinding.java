/*
 * Holds typed references to the card ad's views: a container FrameLayout, a title TextView, an
 * image ImageView and a body TextView under a root LinearLayout, all found by id in one pass. Each
 * layout bound with this class must use these ids and view types, or a cast in the constructor
 * throws ClassCastException. The layout has no binding variables, so a rebind only resets the
 * dirty flag.
 */
package ads.nativead.widget.binding;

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

/** Binding of layouts ad__tmpl_card_btn_image and ad_render_simple_native (generated form, the same views): the card ad with a button and an image and the simple native ad: its container, title, image and text. */
public class CardBtnImageBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Container, title, image and body take slots 1 to 4; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.R.id.container, 1);
        sViewsWithIds.put(app.R.id.title, 2);
        sViewsWithIds.put(app.R.id.image, 3);
        sViewsWithIds.put(app.R.id.body, 4);
    }

    @NonNull public final FrameLayout container;
    @NonNull public final TextView title;
    @NonNull public final ImageView image;
    @NonNull public final TextView body;
    @NonNull private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public CardBtnImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CardBtnImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag left on the root; setRootTag below stores this binding there instead.
        this.mboundView0.setTag(null);
        this.container = (FrameLayout) bindings[1];
        this.title = (TextView) bindings[2];
        this.image = (ImageView) bindings[3];
        this.body = (TextView) bindings[4];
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
            // Stays true from construction until the first executeBindings, because mDirtyFlags
            // starts at -1 and invalidateAll sets it to 1.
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
