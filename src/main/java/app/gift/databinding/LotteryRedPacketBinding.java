/*
 * Binds the lottery red packet reward dialog layout to typed view fields. inflate passes the
 * layout id to DataBindingUtil, which calls the public constructor. mapBindings fills nine slots,
 * with the FrameLayout root in slot 0 and the eight ids of the static table after it. The private
 * constructor casts each slot into a final field, and unlike the other red packet bindings here,
 * the root is public as rootLayout. There are no variables, so a rebind only clears the dirty
 * flag.
 */
package app.gift.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

/** Binding of layout libcommon_fragment_lottery_red_packet (generated form): the lottery red packet's reward
 * dialog: close button and countdown, the reward multiple and gold, the take button and the ad box. */
public class LotteryRedPacketBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 8 follow the order of the casts below; a mismatch gives a field the wrong
        // view or throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.gift.R.id.close_button, 1);
        sViewsWithIds.put(app.gift.R.id.countdown_text, 2);
        sViewsWithIds.put(app.gift.R.id.close_view, 3);
        sViewsWithIds.put(app.gift.R.id.multiple_text, 4);
        sViewsWithIds.put(app.gift.R.id.gold_text, 5);
        sViewsWithIds.put(app.gift.R.id.gold_view, 6);
        sViewsWithIds.put(app.gift.R.id.award_button, 7);
        sViewsWithIds.put(app.gift.R.id.ad_container, 8);
    }

    /**
     * The root from slot 0, a FrameLayout, exposed so callers can reach the whole dialog view.
     */
    @NonNull public final FrameLayout rootLayout;
    @NonNull public final ImageView closeButton;
    @NonNull public final TextView countdownText;
    @NonNull public final ImageView closeView;
    @NonNull public final TextView multipleText;
    @NonNull public final TextView goldText;
    /**
     * Must be a MySelfGoldView in the layout, or the cast in the constructor throws.
     */
    @NonNull public final MySelfGoldView goldView;
    @NonNull public final TextView awardButton;
    @NonNull public final FrameLayout adContainer;

    private long mDirtyFlags = -1;

    public LotteryRedPacketBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LotteryRedPacketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's binding tag once mapBindings has placed the root.
        this.rootLayout.setTag(null);
        this.closeButton = (ImageView) bindings[1];
        this.countdownText = (TextView) bindings[2];
        this.closeView = (ImageView) bindings[3];
        this.multipleText = (TextView) bindings[4];
        this.goldText = (TextView) bindings[5];
        this.goldView = (MySelfGoldView) bindings[6];
        this.awardButton = (TextView) bindings[7];
        this.adContainer = (FrameLayout) bindings[8];
        setRootTag(root);
        // Schedules the first rebind; until it runs, hasPendingBindings is true.
        invalidateAll();
    }

    @NonNull
    public static LotteryRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.gift.R.layout.libcommon_fragment_lottery_red_packet, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Synchronized with hasPendingBindings and executeBindings, which read and reset the same
        // flags.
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
