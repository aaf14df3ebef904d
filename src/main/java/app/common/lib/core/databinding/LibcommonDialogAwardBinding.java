/*
 * Exposes the views of the libcommon_dialog_award layout as fields. They are a countdown close
 * view, title, price and description texts, an award icon, an action text, an ad container, and
 * the root FrameLayout as container. The constructor fills an eight-slot array via mapBindings,
 * casts each slot and marks the binding dirty. The layout has no variables or expressions, so
 * setVariable refuses every id and executeBindings only clears the dirty flag.
 */
package app.common.lib.core.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

/** Binding of layout libcommon_dialog_award (generated form): the award dialog: title, price, text, award icon, action, close and ad container. */
public class LibcommonDialogAwardBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 7 in this order. Slot 0 is the root, so there are eight slots in
        // all.
        sViewsWithIds.put(app.common.lib.core.R.id.close_view, 1);
        sViewsWithIds.put(app.common.lib.core.R.id.title_text, 2);
        sViewsWithIds.put(app.common.lib.core.R.id.price_text, 3);
        sViewsWithIds.put(app.common.lib.core.R.id.desc_text, 4);
        sViewsWithIds.put(app.common.lib.core.R.id.award_icon, 5);
        sViewsWithIds.put(app.common.lib.core.R.id.action_button, 6);
        sViewsWithIds.put(app.common.lib.core.R.id.ad_container, 7);
    }

    @NonNull public final CountDownCloseView closeView;
    @NonNull public final TextView titleText;
    @NonNull public final TextView priceText;
    @NonNull public final TextView descText;
    @NonNull public final ImageView awardIcon;
    @NonNull public final TextView actionButton;
    @NonNull public final FrameLayout adContainer;
    /**
     * The root view, taken from slot 0. Unlike the other views, it has no entry in sViewsWithIds.
     */
    @NonNull public final FrameLayout container;

    private long mDirtyFlags = -1;

    public LibcommonDialogAwardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LibcommonDialogAwardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (FrameLayout) bindings[0];
        // Clears the root's layout tag that mapBindings read, before setRootTag stores this
        // binding on the root.
        this.container.setTag(null);
        // CountDownCloseView comes from a library package. This cast throws if close_view in the
        // layout is another type.
        this.closeView = (CountDownCloseView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.priceText = (TextView) bindings[3];
        this.descText = (TextView) bindings[4];
        this.awardIcon = (ImageView) bindings[5];
        this.actionButton = (TextView) bindings[6];
        this.adContainer = (FrameLayout) bindings[7];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which only resets the flag.
        invalidateAll();
    }

    @NonNull
    public static LibcommonDialogAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.common.lib.core.R.layout.libcommon_dialog_award, root, attachToRoot);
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
