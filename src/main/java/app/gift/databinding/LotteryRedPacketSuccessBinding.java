/*
 * Binds the layout shown once the red packet is taken to typed view fields. inflate passes its
 * layout id to DataBindingUtil, which reaches the public constructor. mapBindings fills five slots
 * with the LinearLayout root and the four ids of the static table. The private constructor casts
 * these into final fields and keeps the root private with its tag cleared. With no variables, the
 * binding's only state is the dirty flag.
 */
package app.gift.databinding;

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
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

/** Binding of layout libcommon_fragment_lottery_red_packet_suc (generated form): the red packet taken: the reward, the rising gold, confirm and close. */
public class LotteryRedPacketSuccessBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Four ids fill slots 1 to 4; the root makes five, the size given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.gift.R.id.reward_text, 1);
        sViewsWithIds.put(app.gift.R.id.gold_view, 2);
        sViewsWithIds.put(app.gift.R.id.confirm_button, 3);
        sViewsWithIds.put(app.gift.R.id.close_view, 4);
    }

    @NonNull public final TextView rewardText;
    /**
     * The layout's gold_view must be a MySelfGoldView, or the cast below throws.
     */
    @NonNull public final MySelfGoldView goldView;
    @NonNull public final TextView confirmButton;
    @NonNull public final ImageView closeView;
    @NonNull private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public LotteryRedPacketSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LotteryRedPacketSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Cast as LinearLayout, so the root of this layout must be one.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rewardText = (TextView) bindings[1];
        this.goldView = (MySelfGoldView) bindings[2];
        this.confirmButton = (TextView) bindings[3];
        this.closeView = (ImageView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LotteryRedPacketSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.gift.R.layout.libcommon_fragment_lottery_red_packet_suc, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks for a rebind that will run executeBindings.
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
            // There are no expressions to evaluate, so clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
