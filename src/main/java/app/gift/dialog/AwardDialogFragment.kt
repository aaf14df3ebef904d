/*
 * Shows a full-screen reward dialog. It displays a gold amount read from the fragment arguments
 * and the configured reward multiple, and offers a button that launches a rewarded ad.
 * onActivityCreated wires everything up: a countdown reveals the close button, a one-shot layout
 * listener places the LottieOverlay over the award button, and ad callbacks re-enable the button,
 * dismiss the dialog or show an error toast. The countdown's disposable container is created there
 * and disposed in onDestroyView, so the two must stay paired across view recreation. onStart then
 * stretches the dialog window to screen size.
 */
package app.gift.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.base.util.LifecycleTaskRunner
import app.base.util.ScreenUtils
import app.base.core.di.component.holder.AppComponentHolder.baseAppComponent
import app.common.ext.dpToPx
import app.common.ext.unsafeLazy
import app.debug.support.AppLifecycleDispatcher
import app.debug.support.DeviceInfo
import app.gift.R
import app.ad.listener.AdLauncher
import app.gift.config.reward.AdConfig
import app.gift.databinding.LotteryRedPacketBinding
import app.award.anim.LotteryAnimController
import app.award.anim.LottieOverlay
import app.storage.mmkv.ActionReporter
import app.util2.NumberFormatter
import app.util2.ZoomAnimator
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoain.toasty.Toasty
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import es.dmoain.toasty.R as ToastyR

class AwardDialogFragment : BindingDialogFragment<LotteryRedPacketBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LotteryRedPacketBinding {
        return LotteryRedPacketBinding.inflate(inflater, container, false)
    }

    companion object {
        init {
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 226)
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 4)
        }

        /**
         * Stores the given float in the arguments bundle. onActivityCreated reads a float back
         * from the arguments into goldAmount, falling back to 0f when the arguments or the value
         * are absent.
         */
        fun newInstance(multi: Float) = AwardDialogFragment().apply {
            arguments = Bundle().apply {
                putFloat(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 146), multi)
            }
        }
    }

    /**
     * Starts at 1 but is overwritten from AdConfig.rewardMultiple() in onActivityCreated before it
     * is shown or used.
     */
    private var multiplier = 1
    private var goldAmount = 0f // 红包黄金数量
    /**
     * Nullable so onDestroyView can drop a disposed container. A disposed CompositeDisposable
     * immediately disposes anything added later, so a fresh one must be created in
     * onActivityCreated.
     */
    private var countdownDisposable: CompositeDisposable? = null
    private val taskRunner = LifecycleTaskRunner(this)

    private val viewModel by unsafeLazy {
        LottieOverlay()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tags goldView with this fragment as its view-tree lifecycle owner, so lifecycle-aware
        // code inside that view can look up an owner.
        binding.goldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        goldAmount = (arguments?.getFloat(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 60), 0f) ?: 0f)
        if (null == countdownDisposable) {
            countdownDisposable = CompositeDisposable()
        }
        countdownDisposable?.run {
            // interval(0, 1) emits 0 at once and then one value per second, and take(4) stops
            // after 0..3. The close button therefore appears at value 3, about three seconds in.
            // Values are delivered through the main thread's queue, so the GONE set later in this
            // method runs before any of them.
            val countdown = 4L
            add(
                Observable.interval(0L, 1L, TimeUnit.SECONDS).take(countdown)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = {
                        // 倒计时结束后显示关闭按钮
                        if (it == countdown - 1) {
                            binding.closeButton.visibility = View.VISIBLE
                        }
                    })
            )
        }
        // Only ordinals 1 and 2 dispatch an event here, each a different one; any other group
        // sends nothing.
        when (LotteryAnimController.abGroup.ordinal) {
            1 -> {
                AppLifecycleDispatcher.dispatch(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 1))
            }
            2 -> {
                AppLifecycleDispatcher.dispatch(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 253))
            }
            else -> {

            }
        }
        binding.closeButton.run {
            visibility = View.GONE
            setOnClickListener {
                // 关闭按钮被点击
                setResultCode(-2)
                dismissAllowingStateLoss()
            }
        }

        binding.multipleText.run {
            // 当前获得了几倍奖励
            AdConfig.get().apply {
                // multiplier is an Int, and the stored reward is goldAmount times it. For example,
                // 1.5 gold with a multiple of 2 is stored as 3.0, while goldText still shows the
                // unmultiplied 1.5 to two decimals.
                multiplier = rewardMultiple()
                text = multiplier.toString()
                AdConfig.get().updateReward(goldAmount * multiplier)
            }
        }
        binding.goldText.run {
            text = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 110) + NumberFormatter.format(goldAmount, 2) + ""
        }

        binding.goldView.setGoldNum(goldAmount)

        binding.awardButton.run {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removes itself on the first layout pass, so the overlay is shown only once
                    // and only after the button has a real width. The x offset is half the width
                    // minus 40dp: a 300px button at density 2 gives 150 - 80 = 70px. The y offset
                    // is 10dp.
                    v.removeOnLayoutChangeListener(this)
                    viewModel.show(
                        this@AwardDialogFragment.binding.rootLayout,
                        this@AwardDialogFragment.binding.awardButton,
                        (this@AwardDialogFragment.binding.awardButton.width / 2) -
                                requireActivity().dpToPx(40),
                        requireActivity().dpToPx(10)
                    )
                }
            })
            // In review mode the plain string resource is the label; otherwise the same resource
            // is passed through a builder call together with other arguments.
            text = if (DeviceInfo.isReviewMode()) getString(R.string.libcommon_dialog_award_tx)
            else o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.Oooo000(byteArrayOf(), 130, StringBuilder(), getString(R.string.libcommon_dialog_award_tx))
        }

        ZoomAnimator.start(binding.awardButton, viewLifecycleOwner) // 执行动画
        binding.awardButton.setOnClickListener {
            // $$$$$领取按钮，准备进入广告页
            binding.awardButton.isEnabled = false
            binding.awardButton.apply {
                when (LotteryAnimController.abGroup.ordinal) {
                    1 -> {
                        AppLifecycleDispatcher.dispatch(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 252))
                    }
                    2 -> {
                        AppLifecycleDispatcher.dispatch(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 34))
                    }
                    else -> {

                    }
                }
                // 触发广告
                AdLauncher.showRewardAd(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 173), childFragmentManager, onEvent = { status: AdStatus ->
                    // 按广告状态的序号分别处理
                    when (status.ordinal) {
                        // Ordinal 3 notifies LotteryAnimController, and for group 1 it also
                        // dispatches an extra event.
                        3 -> {
                            LotteryAnimController.onAdComplete()
                            if (LotteryAnimController.abGroup.ordinal == 1) {
                                AppLifecycleDispatcher.dispatch(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 30))
                            }
                        }
                        5 -> {
                            // UI changes from the ad callback are posted through taskRunner
                            // instead of being run directly inside the callback.
                            taskRunner.post {
                                binding.awardButton.isEnabled = true
                            }
                        }
                        6 -> {
                            taskRunner.post {
                                dismissAllowingStateLoss()
                            }
                        }
                        7 -> {
                            // Ordinal 7 shows a short toast built on the application context taken
                            // from the app component, with the info icon and colors.
                            val message = getString(R.string.get_award_err)
                            val application = baseAppComponent.application()
                            Toasty.custom(
                                application,
                                message,
                                AppCompatResources.getDrawable(
                                    application,
                                    ToastyR.drawable.ic_info_outline_white_24dp
                                ),
                                ContextCompat.getColor(application, ToastyR.color.infoColor),
                                ContextCompat.getColor(
                                    application,
                                    ToastyR.color.defaultTextColor
                                ),
                                Toast.LENGTH_SHORT,
                                true,
                                true
                            )
                                .show()
                        }
                        else -> {

                        }
                    }
                })
            }
        }

        // 真实广告
        AdLauncher.showBannerAd(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 102), binding.adContainer, this, onEvent = { adEvent ->
            when (adEvent) {
                // Only SHOW_SUCCESS is handled: group 1 reports to ActionReporter, group 2
                // dispatches an event, and other statuses are ignored.
                AdStatus.SHOW_SUCCESS -> {
                    when (LotteryAnimController.abGroup.ordinal) {
                        1 -> {
                            ActionReporter.onAdShown()
                        }
                        2 -> {
                            AppLifecycleDispatcher.dispatch(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 184))
                        }
                        else -> {

                        }
                    }
                }
                else -> {

                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops the countdown, so it cannot touch binding after the view is gone.
        // Nulling the field lets the next onActivityCreated build a fresh container.
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    override fun onStart() {
        super.onStart()
        // By onStart the dialog's window exists, so its size can be set here: full screen width
        // and height, anchored to the top.
        dialog?.window?.setLayout(
            ScreenUtils.getScreenWidth(),
            ScreenUtils.getScreenHeight()
        )
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }
}
