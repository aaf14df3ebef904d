/*
 * Binds one Wi-Fi device detail row. mapBindings fills three slots: the root LinearLayout in 0,
 * the icon in 1 and the title text in 2. The constructor passes the icon and title to
 * ImageTextBindingBase. With no variables, its bind only clears the dirty flag that invalidateAll
 * sets.
 */
package app.landing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout scenes_item_wifi_device_detail (generated form): one detail row of a Wi-Fi device, icon and text. */
public class ImageTextBindingImpl extends ImageTextBindingBase {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Both ids come from the client.landing R class. Slots 1 and 2 must match the casts in the
        // private constructor.
        sViewsWithIds.put(app.client.landing.R.id.icon_img, 1);
        sViewsWithIds.put(app.client.landing.R.id.title_text, 2);
    }

    @NonNull private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public ImageTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // A non-zero flag makes hasPendingBindings true until executeBindings clears it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind; clearing the flag ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
