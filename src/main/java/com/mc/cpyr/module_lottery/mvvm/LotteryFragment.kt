/*
 * Drives a prize-wheel screen on top of an activity-scoped SettingsViewModel. initData requests
 * lottery data, loads an ad, builds two animators and registers LiveData observers; each start
 * click that passes the throttle and the network check takes one spin from the remaining count,
 * picks a weighted prize range into selectedPage, advances task progress and saves. The
 * selectedPage observer calls spinTo, which rotates the dial to an angle chosen by the pick's
 * weight, and dispatchSpin maps the same weights 60, 15 and 25 to dialogs. Each
 * ValueAnimatorController value runs spinAndPlaySound, which animates the gold amount and plays a
 * sound; onDestroyView drops the animators and the media player.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.framework.core.log.util.LogUtil
import com.base.framework.core.net.api.ApiClient
import com.jakewharton.rxbinding3.view.clicks
import com.mc.cpyr.lib_common.ad.AdHost
import app.base.ui.BaseBindingFragment
import app.base.ui.UiEvent
import ui.lifecycle.animation.ValueAnimatorController
import app.gift.dialog.AwardDialogFragment
import app.cache.model.CacheConfig
import app.gift.dialog.GiftBigDialog
import com.mc.cpyr.lib_common.dialog.PopupDialog
import com.mc.cpyr.lib_common.dialog.SpinDialogFragment
import com.mc.cpyr.lib_common.network.NetworkMonitor
import app.storage.mmkv.MmkvStore
import app.debug.support.AppLifecycleDispatcher
import com.mc.cpyr.lib_common.utils.GoldFlyAnimator
import app.award.anim.MediaHolder
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.anim.AlphaAnimator
import com.mc.cpyr.lib_common.utils.anim.AnimType
import ui.lifecycle.animation.LifecycleAnimator
import com.mc.cpyr.lib_common.utils.anim.NumberAnimator
import com.mc.cpyr.lib_common.utils.anim.RotationAnimator
import com.mc.cpyr.lib_common.utils.anim.ScaleAnimator
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.databinding.GameLotteryFragmentDialBinding
import com.mc.cpyr.module_lottery.mvvm.model.LotteryData
import app.lottery.adapter.AwardListAdapter
import com.mc.cpyr.module_lottery.mvvm.viewmodel.LotteryDataConsumer
import com.mc.cpyr.module_lottery.mvvm.viewmodel.LotteryErrorConsumer
import app.cache.viewmodel.SettingsViewModel
import app.debug.support.WeightedPicker
import com.support.util.core.stats.EventTracker
import support.strings.StringDecoder
import app.text.builder.concat.StringConcat
import com.ui.kit.widget.toast.util.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import o0OoOOo0.oOOo0o0.o00OOOO0
import java.util.concurrent.TimeUnit
import com.mc.cpyr.lib_common.R as CommonR

@Route(path = "/lottery/dial")
class LotteryFragment : BaseBindingFragment<GameLotteryFragmentDialBinding, SettingsViewModel>() {

    /**
     * Animators are built before the observers are registered, so a selectedPage value reaching
     * spinTo finds rotationAnimator already set; otherwise playRotation would do nothing.
     */
    override fun initData() {
        viewModel.run {
            logger().log(StringDecoder.decode(byteArrayOf(), 116))
            // Results are moved to the main thread, so both consumers, which get the view model,
            // run on the UI thread.
            addDisposable(
                ApiClient.instance.request(StringDecoder.decode(byteArrayOf(), 118))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LotteryDataConsumer(this), LotteryErrorConsumer(this))
            )
        }

        AdHost.loadAd(
            StringDecoder.decode(byteArrayOf(), 180),
            binding.adLayout.adLayout,
            this,
            callback = AdLoadCallback.instance
        )

        //按动画类型创建对应的动画控制器
        val rotationType = AnimType.ROTATION
        // Called with a MutableLiveData<Float>, this block observes it with RotationObserver for
        // as long as the fragment's lifecycle lasts.
        val rotationBlock: (MutableLiveData<Float>) -> Unit = { data ->
            data.observe(this, RotationObserver(this))
        }
        // The class is chosen from the AnimType declaration order: ordinal 0 builds a
        // RotationAnimator and 3 an AlphaAnimator, so reordering the enum changes the animator,
        // and any ordinal above 3 throws.
        rotationAnimator = when (rotationType.ordinal) {
            0 -> RotationAnimator(this, rotationBlock)
            1 -> NumberAnimator(this, rotationBlock)
            2 -> ScaleAnimator(this, rotationBlock)
            3 -> AlphaAnimator(this, rotationBlock)
            else -> throw NoWhenBranchMatchedException()
        }
        val valueType = AnimType.VALUE
        val valueBlock: (MutableLiveData<Float>) -> Unit = { data ->
            data.observe(this, GoldValueObserver(this))
        }
        // The same choice for VALUE, whose frames go to GoldValueObserver instead.
        valueAnimator = when (valueType.ordinal) {
            0 -> RotationAnimator(this, valueBlock)
            1 -> NumberAnimator(this, valueBlock)
            2 -> ScaleAnimator(this, valueBlock)
            3 -> AlphaAnimator(this, valueBlock)
            else -> throw NoWhenBranchMatchedException()
        }

        binding.headerView.setOnClickListener(LotteryClickListener.instance)

        // Every emission builds a new adapter over the current pageRanges and lays it out as a
        // horizontal grid with 3 rows.
        viewModel.dataCache.observe(this, Observer { pageSingletonMap ->
            binding.adLayout.residueDegreeView.setAutoNum(pageSingletonMap.remaining)
            binding.adLayout.residueDegreeView.setAutoLottery(pageSingletonMap.autoLottery)

            prizeList = pageSingletonMap.pageRanges

            prizeAdapter = AwardListAdapter(prizeList)
            binding.adLayout.rvGuide.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.HORIZONTAL, false)
            binding.adLayout.rvGuide.adapter = prizeAdapter
            prizeAdapter?.setOnItemClickListener(PrizeItemClickListener(this))
        })
        viewModel.residue.observe(this, Observer {
            binding.adLayout.residueDegreeView.setAutoNum(it)
        })
        // The adapter still holds the list it was built with; the refresh works because the click
        // handler changes that same list in place and posts it back.
        viewModel.pageRanges.observe(this, Observer {
            prizeList = it
            prizeAdapter?.notifyDataSetChanged()//更新
        })
        // Keeps the pick for later use and starts the dial turning toward the angle for its
        // weight.
        viewModel.selectedPage.observe(this, Observer {
            logger.log(StringDecoder.decode(byteArrayOf(), 80) + it.weight)
            lotteryResult = it

            spinTo(this, it.weight, binding.adLayout.rotationView)
        })

        // If dataCache is empty the switch state is dropped, but saveData still runs.
        binding.adLayout.residueDegreeView.setSwitchListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
            viewModel.dataCache.value?.autoLottery = isChecked

            viewModel.saveData()
        })

        // throttleFirst lets at most one click through per second and drops the rest, so fast taps
        // cannot start overlapping spins.
        binding.adLayout.startView.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                //无网络提示
                if (!NetworkMonitor.isConnected) {
                    ToastUtil.show(requireContext(), getString(R.string.network_cnn_err))
                    return@subscribeBy
                }

                //隐藏自动抽奖提示
                if (binding.adLayout.autoMengLayout.visibility == View.VISIBLE) {
                    binding.adLayout.autoMengLayout.visibility = View.GONE
                }

                //剩余次数
                var residue = viewModel.residue.value
                if (residue == null) residue = 30

                residue -= 1
                if (residue < 0) {
                    // Out of spins: from 0 the count becomes -1, which is written to MMKV along
                    // with a UI event; residue and selectedPage stay unchanged, so no spin starts.
                    MmkvStore.getInstance().mmkv.encode(o00OOOO0.ooO0OO0O(byteArrayOf(), 81), residue)

                    viewModel.uiEvent.value = UiEvent(StringDecoder.decode(byteArrayOf(), 63))
                } else {
                    EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 32))

                    viewModel.residue.value = residue

                    //按权重抽取奖励区间
                    viewModel.selectedPage.value =
                        WeightedPicker<IntRange>().apply {
                            addItem(WeightedPicker.WeightedItem(IntRange(20, 50)), 60)
                            addItem(WeightedPicker.WeightedItem(IntRange(60, 70)), 15)
                            addItem(WeightedPicker.WeightedItem(IntRange(150, 200)), 25)
                        }.pick()

                    val cachePageRange = viewModel.dataCache.value
                    if (cachePageRange != null) {
                        cachePageRange.remaining = residue

                        // Spins used so far; for example, total 30 and residue 27 give 3.
                        val userCleared = cachePageRange.total - residue

                        val builder = StringBuilder()
                        StringConcat.appendDecoded(byteArrayOf(), 92, builder, userCleared)
                        viewModel.logger().log(builder.append(StringDecoder.decode(byteArrayOf(), 188)).toString())

                        //更新任务进度
                        when {
                            // Spins 1 to 5 count toward task 0, 6 to 15 toward task 1 and 16 to 30
                            // toward task 2, and a value of 31 or more matches no branch. For
                            // example, userCleared 7 raises pageRanges[1].progress. At least three
                            // entries are required here, otherwise indexing throws.
                            userCleared < 6 -> {
                                val pageRange = cachePageRange.pageRanges[0]
                                pageRange.progress++
                                if (pageRange.progress == 5) pageRange.finished = true
                                viewModel.pageRanges.value = cachePageRange.pageRanges
                            }
                            userCleared < 16 -> {
                                val pageRange = cachePageRange.pageRanges[1]
                                pageRange.progress++
                                if (pageRange.progress == 10) pageRange.finished = true
                                viewModel.pageRanges.value = cachePageRange.pageRanges
                            }
                            userCleared < 31 -> {
                                val pageRange = cachePageRange.pageRanges[2]
                                // Task 2 stops counting at 30 but is marked finished when it
                                // reaches 15.
                                if (cachePageRange.pageRanges[2].progress < 30) {
                                    cachePageRange.pageRanges[2].progress++
                                }
                                if (pageRange.progress == 15) pageRange.finished = true
                                viewModel.pageRanges.value = cachePageRange.pageRanges
                            }
                        }
                    }
                    // Saves whatever is cached, even if the observer has not yet filled it.
                    viewModel.saveLotteryData(viewModel.dataCache.value)
                }
            })

        // Every value from the shared controller animates the gold amount and plays the sound.
        ValueAnimatorController.instance.valueData().observe(this, Observer<Float> {
            spinAndPlaySound(this)
        })
    }

    override fun initLayout() {
        EventTracker.onEvent(o00OOOO0.ooO0OO0O(byteArrayOf(), 99))
        binding.setVm(viewModel)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return GameLotteryFragmentDialBinding.inflate(inflater, container, false)
    }

    var prizeAdapter: AwardListAdapter? = null
    /**
     * Dial angle, from 0 to 360, where the last spin stopped; the next rotation starts from here.
     */
    var lastAngle = 0f
    var index = 0

    /**
     * Set from selectedPage on every pick.
     */
    var lotteryResult: WeightedPicker.WeightedItem<IntRange>? = null
    var prizeList: List<LotteryData.PageRange> = ArrayList()

    /**
     * Taken from the activity's store, so the fragment shares it with the activity and it survives
     * view recreation; it must not be read before the fragment is attached.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(SettingsViewModel::class.java)
    }
    val dialState by lazy {
        CacheConfig(this)
    }

    var valueAnimator: LifecycleAnimator? = null
    /**
     * Last controller value, used as the start of the next gold animation.
     */
    var rotation: Float = 0.toFloat()
    var rotationAnimator: LifecycleAnimator? = null

    /**
     * A new tagged printer is built on each read.
     */
    private val logger: LogUtil.Printer
        get() = LogUtil.tag(LotteryFragment::class.java.simpleName)

    fun playRotation(view: View, vararg values: Float) {
        // Runs for 2000 ms over the given keyframes; it does nothing once onDestroyView has
        // cleared the animator.
        rotationAnimator?.animate(view, 2000L, *values)
    }

    /**
     * Weight 60 opens AwardDialogFragment and 25 opens GiftBigDialog, both with the angle, while
     * 15 opens the spin dialog with maxValue; null or any other weight shows nothing.
     */
    fun dispatchSpin(weight: Int?, angle: Float, maxValue: Int = 5) {
        when (weight) {
            60 -> {
                dialState.show(
                    AwardDialogFragment.newInstance(angle),
                    parentFragmentManager,
                    o00OOOO0.ooO0OO0O(byteArrayOf(), 184),
                    AwardDialogCallback(this)
                )
            }
            15 -> {
                showSpinDialog(maxValue, angle)
            }
            25 -> {
                dialState.show(
                    GiftBigDialog.newInstance(angle),
                    parentFragmentManager,
                    o00OOOO0.ooO0OO0O(byteArrayOf(), 210),
                    GiftDialogCallback(this)
                )
            }
        }
    }

    /**
     * A result of -1 opens PopupDialog with pct; any other result, in auto mode, clicks start
     * again, which still passes through the one-second throttle, and then animates the gold and
     * plays the sound.
     */
    fun showSpinDialog(maxValue: Int, pct: Float) {
        val dialog = SpinDialogFragment.newInstance(maxValue)
        dialState.show(
            dialog,
            parentFragmentManager,
            StringDecoder.decode(byteArrayOf(), 27)
        ) { result: Int ->
            if (result == -1) {
                dialState.show(
                    PopupDialog.newInstance(pct),
                    parentFragmentManager,
                    o00OOOO0.ooO0OO0O(byteArrayOf(), 2),
                    PopupDialogCallback(this)
                )
            } else {
                if (isAutoLottery(this)) {
                    //自动抽奖时继续下一次
                    binding.adLayout.startView.performClick()
                }

                spinAndPlaySound(this)
            }
        }
    }

    /**
     * Clearing the animators makes later playRotation and animate calls do nothing. The shared
     * player is released and cleared so the next sound builds a new one.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        //清除动画资源
        valueAnimator = null
        rotationAnimator = null

        //释放声音资源
        MediaHolder.player?.release()
        MediaHolder.player = null
    }

    override fun onResume() {
        super.onResume()
        AppLifecycleDispatcher.logEvent(Model.LOTTERY)
    }

    override fun provideViewModel() = viewModel

    companion object {
        const val initialIndex: Int = 0

        //转盘转到对应奖励的角度
        @JvmStatic
        fun spinTo(fragment: LotteryFragment, weight: Int, view: View) {
            when (weight) {
                15 -> {
                    fragment.logger.log(o00OOOO0.ooO0OO0O(byteArrayOf(), 181))
                    fragment.playRotation(view, fragment.lastAngle, 1755.0f)
                    fragment.lastAngle = 315.0f
                }
                25 -> {
                    fragment.logger.log(StringDecoder.decode(byteArrayOf(), 5))
                    fragment.playRotation(view, fragment.lastAngle, 1620.0f)
                    fragment.lastAngle = 180.0f
                }
                60 -> {
                    fragment.logger.log(StringDecoder.decode(byteArrayOf(), 106))
                    fragment.playRotation(view, fragment.lastAngle, 1710.0f)
                    fragment.lastAngle = 270.0f
                }
            }
        }

        @JvmStatic
        fun isAutoLottery(fragment: LotteryFragment): Boolean {
            // Throws if dataCache is empty or autoLottery is null.
            return fragment.viewModel.dataCache.value?.autoLottery!!
        }

        @JvmStatic
        fun flyGold(fragment: LotteryFragment) {
            // The gold image is made visible before it is moved; FlyGoldCallback receives the end
            // of the flight toward the header's gold icon.
            if (fragment.binding.ivFlyGold.visibility != View.VISIBLE) {
                fragment.binding.ivFlyGold.visibility = View.VISIBLE
            }
            GoldFlyAnimator.startFly(
                fragment.binding.rootLayout,
                fragment.binding.ivFlyGold,
                fragment.binding.headerView.binding.ivGold,
                4,
                FlyGoldCallback(fragment)
            )
        }

        @JvmStatic
        fun spinAndPlaySound(fragment: LotteryFragment) {
            // The gold animation runs from the previous controller value to the current one over
            // 1000 ms; for example, with rotation at 100 and the controller at 150 it animates 100
            // to 150 and stores 150.
            val oldValue = fragment.rotation
            fragment.rotation = ValueAnimatorController.instance.currentValue()
            val newValue = fragment.rotation
            fragment.valueAnimator?.animate(fragment.binding.ivFlyGold, 1000L, oldValue, newValue)

            // 播放金币音效
            val context = fragment.requireContext()
            // The player is built once with the application context and reused by later calls
            // until onDestroyView releases it.
            if (MediaHolder.player == null) {
                MediaHolder.player = MediaPlayer.create(context.applicationContext, CommonR.raw.libcommon_gold)
            }
            MediaHolder.player?.start()
        }
    }
}
