/*
 * Ties the lottery wheel layout's icon, click area, result, reward, remaining-count view and
 * recycler list to one binding object. inflate goes through DataBindingUtil to the public
 * constructor. mapBindings there fills a seven-slot array, and the private constructor casts each
 * slot to the type its field declares. The layout has no variables, so the invalidateAll,
 * requestRebind and executeBindings cycle only sets and clears one dirty bit.
 */
package com.mc.cpyr.module_lottery.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.module_lottery.R;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

/** Binding of layout game_lottery_layout_lottery (generated form): the lottery wheel, its button, result and stage list. */
public class GameLotteryLayoutLotteryBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow the order of these puts, and slot 0 holds the root; that is why
        // mapBindings gets 7 slots.
        sViewsWithIds.put(R.id.lottery_icon, 1);
        sViewsWithIds.put(R.id.click_view, 2);
        sViewsWithIds.put(R.id.result_view, 3);
        sViewsWithIds.put(R.id.reward_view, 4);
        sViewsWithIds.put(R.id.residue_view, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    @NonNull public final ImageView lotteryIcon;
    @NonNull public final View clickView;
    @NonNull public final View resultView;
    @NonNull public final View rewardView;
    @NonNull public final ResidueDegreeView residueView;
    @NonNull public final RecyclerView recyclerView;
    @NonNull private final FrameLayout mboundView0;

    /**
     * All bits start set; the constructor's invalidateAll leaves just the one bit used here.
     */
    private long mDirtyFlags = -1;

    public GameLotteryLayoutLotteryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private GameLotteryLayoutLotteryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag mapBindings read. setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.lotteryIcon = (ImageView) bindings[1];
        // Click, result and reward slots are kept as plain View, so any view type in the layout
        // fits them.
        this.clickView = (View) bindings[2];
        this.resultView = (View) bindings[3];
        this.rewardView = (View) bindings[4];
        // Cast to ResidueDegreeView, so the layout's residue_view must be that type or
        // construction throws a ClassCastException.
        this.residueView = (ResidueDegreeView) bindings[5];
        this.recyclerView = (RecyclerView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static GameLotteryLayoutLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.game_lottery_layout_lottery, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so any id is refused.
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
        // No observed fields, so no rebind is requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
