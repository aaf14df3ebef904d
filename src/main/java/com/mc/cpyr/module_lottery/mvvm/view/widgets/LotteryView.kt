/*
 * A lottery panel that inflates its layout with data binding and connects an animated icon, a grid
 * of stage items and a remaining-count view. Clicks on the click area are throttled to at most one
 * per second and handed to LotteryClickAction along with this view. startLotteryAnimation runs a
 * one-second animator and reports the reward type to the registered LotteryTypeListener when it
 * starts and when it ends. Listeners are cleared on detach, so they have to be set again if the
 * view is attached again.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.debug.support.WeightedPicker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.databinding.GameLotteryLayoutLotteryBinding
import app.cache.model.CacheConfig.PageRange
import app.lottery.listener.ItemResetListener
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType
import app.lottery.listener.LotteryTypeListener
import app.lottery.adapter.AwardListAdapter
import text.codec.StringCodec
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.lottery.listener.click.LotteryClickAction
import app.lottery.listener.click.AwardItemClickListener
import java.util.concurrent.TimeUnit

class LotteryView(context: Context) : ConstraintLayout(context, null, 0) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Passing true attaches the inflated layout to this view, so its children exist once
     * construction finishes.
     */
    val binding: GameLotteryLayoutLotteryBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.game_lottery_layout_lottery, this, true)
    var degree = 0f
    var lotteryNum = 0
        set(value) {
            field = value
            // The remaining-count view updates its text only for values of zero or more, so a
            // negative count leaves the previous text in place.
            binding.residueView.autoNum = value
        }
    var itemClickListener: ItemResetListener? = null
    private var stageAdapter: AwardListAdapter? = null
    private var animListener: LotteryTypeListener? = null
    var stageItems: List<PageRange> = arrayListOf()
    /**
     * Each reward type registers one value range under that type's weight.
     */
    val randomPicker = WeightedPicker<IntRange>()

    init {
        // Value ranges weighted by reward type
        randomPicker.addItem(WeightedPicker.WeightedItem(20..50), LotteryType.GOLD.weight)
        randomPicker.addItem(WeightedPicker.WeightedItem(60..70), LotteryType.RED_PACKET.weight)
        randomPicker.addItem(WeightedPicker.WeightedItem(150..200), LotteryType.GIFT_BAG.weight)

        // throttleFirst keeps the first click and drops any further clicks in the next second, so
        // a double tap cannot start two draws.
        binding.clickView.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeBy(onNext = LotteryClickAction(this@LotteryView))
    }

    /**
     * The start values become the animator's keyframes. If only one value is given, the animation
     * runs from the property's current value to that value.
     */
    fun startLotteryAnimation(type: LotteryType, vararg start: Float) {
        binding.lotteryIcon.clearAnimation()
        val objectAnimator = ObjectAnimator.ofFloat(binding.lotteryIcon, StringCodec.decode(byteArrayOf(), 100), *start)
        objectAnimator.interpolator = AccelerateDecelerateInterpolator()
        objectAnimator.duration = 1000
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }


            // An Animator also calls onAnimationEnd after a cancel, so the result is shown and
            // onTypeSelected fires even when the animation is cancelled.
            override fun onAnimationEnd(animation: Animator) {
                binding.resultView.visibility = View.VISIBLE
                animListener?.onTypeSelected(type)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
                animListener?.onTypeChanged(type)
            }

        })
        objectAnimator.start()

    }

    override fun onDetachedFromWindow() {
        // Clearing both listeners releases their owners once the view leaves the window. Any
        // animation that ends after this point notifies no one.
        animListener = null
        itemClickListener = null
        super.onDetachedFromWindow()
    }

    fun setAutoLotterySwitch(isAuto: Boolean) {
        binding.residueView.autoLottery = isAuto
    }

    fun setItemAdapterOnClickListener(listener: ItemResetListener?) {
        itemClickListener = listener
    }

    fun setLotteryAnimListener(listener: LotteryTypeListener?) {
        animListener = listener
    }

    /**
     * Each call builds a new adapter over a copy of the items. The horizontal grid with a span of
     * 3 means 3 rows filled column by column, so 7 items take up 3 columns.
     */
    fun setStageItemData(items: List<PageRange>) {
        stageItems = items
        stageAdapter = AwardListAdapter(items.toMutableList())
        val gridLayoutManager = GridLayoutManager(context, 3, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = stageAdapter
        stageAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The adapter position is passed through unchanged as the index of the item to
                // reset.
                itemClickListener?.onItemReset(position)
            }
        })
        // Clicks on child views inside an item go to AwardItemClickListener, which is bound to
        // this view.
        stageAdapter?.setOnItemChildClickListener(AwardItemClickListener(this))
    }

    fun setSwitchBtnOnClickListener(listener: CompoundButton.OnCheckedChangeListener?) {
        binding.residueView.setSwitchListener(listener)
    }

}
