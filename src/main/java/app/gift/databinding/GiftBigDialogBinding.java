/*
 * Binds the big gift dialog layout to typed view fields. inflate passes the layout id to
 * DataBindingUtil, which builds this class through the public constructor. mapBindings puts the
 * FrameLayout root in slot 0 and each id from the static table in its slot. The private
 * constructor casts these into final fields and keeps the root privately with its tag cleared. The
 * layout has no variables, so the only binding state is a dirty flag set by invalidateAll and
 * cleared by executeBindings.
 */
package app.gift.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

/** Binding of layout libcommon_fragment_gift_big_dialog (generated form): the big gift's amount, take, close, countdown and ad container. */
public class GiftBigDialogBinding extends ViewDataBinding {

    /**
     * Eight ids fill slots 1 to 8; with the root that gives the nine slots asked of mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.gift.R.id.content_layout, 1);
        sViewsWithIds.put(app.gift.R.id.ll_particle, 2);
        sViewsWithIds.put(app.gift.R.id.tv_gold, 3);
        sViewsWithIds.put(app.gift.R.id.ll_gift, 4);
        sViewsWithIds.put(app.gift.R.id.action_button, 5);
        sViewsWithIds.put(app.gift.R.id.dialog_close, 6);
        sViewsWithIds.put(app.gift.R.id.countdown_text, 7);
        sViewsWithIds.put(app.gift.R.id.container_view, 8);
    }

    @NonNull public final FrameLayout contentLayout;
    /**
     * Cast from a library widget class, so the layout's ll_particle view must be a MySelfGoldView.
     */
    @NonNull public final MySelfGoldView llParticle;
    @NonNull public final TextView tvGold;
    @NonNull public final FrameLayout llGift;
    @NonNull public final TextView actionButton;
    @NonNull public final ImageView dialogClose;
    @NonNull public final TextView countdownText;
    @NonNull public final FrameLayout containerView;
    @NonNull private final FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public GiftBigDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private GiftBigDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Cast as FrameLayout, so the layout's root must be one; its binding tag is cleared once
        // it has been mapped.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentLayout = (FrameLayout) bindings[1];
        this.llParticle = (MySelfGoldView) bindings[2];
        this.tvGold = (TextView) bindings[3];
        this.llGift = (FrameLayout) bindings[4];
        this.actionButton = (TextView) bindings[5];
        this.dialogClose = (ImageView) bindings[6];
        this.countdownText = (TextView) bindings[7];
        this.containerView = (FrameLayout) bindings[8];
        // Records this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static GiftBigDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.gift.R.layout.libcommon_fragment_gift_big_dialog, root, attachToRoot);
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
        // The layout binds no expressions, so clearing the flags is the whole rebind, after which
        // hasPendingBindings turns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
