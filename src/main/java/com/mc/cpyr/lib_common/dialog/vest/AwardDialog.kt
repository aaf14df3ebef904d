/*
 * Shows a reward dialog that runs in one of two modes, touch or reward, chosen by a fragment
 * argument. It switches from touch to reward when a loaded ad reports status ordinal 5.
 * onActivityCreated reads the arguments, takes the multiplier from RecoveryModel, wires the close
 * view and the award icon, then fills the title, button and texts. updateButtonState and
 * upDateProgress re-read awardMode, so it must be set before they are called. Amounts are
 * formatted by RecoveryModel.formatValue, and a reward adds unitPrice times count to
 * RecoveryModel.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route

import app.debug.support.AppLifecycleDispatcher
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.common.lib.core.R
import app.ad.listener.AdLauncher
import app.award.anim.LotteryAnimController
import app.award.anim.LottieOverlay
import app.ads.event.callback.model.EnergyRegen as RecoveryModel
import app.common.lib.core.databinding.LibcommonDialogAwardBinding
import app.gift.dialog.BindingDialogFragment
import app.base.core.di.component.holder.AppComponentHolder.baseAppComponent
import app.util.span.helper.core.TextOutline
import cipher.strings.StringCipher

import common.ktx.util.ext.dp2px
import common.ktx.util.ext.fastLazy

import es.dmoral.toasty.Toasty

import o0OoOOo0.oOOo0o0.o00OOOO0

@Route(path = "/libcommon/cornucopia/fm/award")
class AwardDialog : BindingDialogFragment<LibcommonDialogAwardBinding>() {
    /**
     * Built on first access by ModelProvider; it is shown once, after the container's first
     * layout.
     */
    private val model: LottieOverlay by fastLazy(ModelProvider)
    /**
     * Stays 0 when the arguments lack a price, so every amount shown is then 0.
     */
    private var unitPrice: Float = 0f
    /**
     * Multiplier for the touch-mode amount and for the reward added on ad success; replaced in
     * onActivityCreated.
     */
    private var count = 1
    /**
     * Starts as touch mode. It only moves to reward mode through the arguments or the ad callback,
     * and never moves back.
     */
    private var awardMode = AWARD_MODE_TOUCH

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LibcommonDialogAwardBinding = LibcommonDialogAwardBinding.inflate(inflater, container, false)

    private fun setTitleText(awardVal: String) {
        // The title is a fixed prefix followed by the formatted amount passed in.
        binding.titleText.text = "${o00OOOO0.ooO0OO0O(byteArrayOf(), 21)}$awardVal"
    }

    /**
     * In the open state the compound drawables are cleared. The other state leaves any drawables
     * as they are.
     */
    private fun updateButtonState(canOpen: Boolean) {
        if (canOpen) {
            binding.actionButton.text = StringCipher.decode(byteArrayOf(), 11)
            binding.actionButton.setCompoundDrawables(null, null, null, null)
        } else {
            var label = o00OOOO0.ooO0OO0O(byteArrayOf(), 166)
            // Outside simple mode, extra text from TextOutline is appended to the closed-state
            // label.
            if (!ScenesManager.getInstance().isSimpleMode()) {
                label = TextOutline.appendDecoded(byteArrayOf(), 130, StringBuilder(), label)
            }
            binding.actionButton.text = label
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            // The stored value serves as the fallback, so a missing key keeps 0f.
            unitPrice = it.getFloat(o00OOOO0.ooO0OO0O(byteArrayOf(), 45), unitPrice)
            awardMode = it.getInt(StringCipher.decode(byteArrayOf(), 30), AWARD_MODE_TOUCH)
        }
        // Touch mode logs an event once. Any other mode passes SourceTracker to
        // LotteryAnimController.observeSource instead.
        if (AWARD_MODE_TOUCH == awardMode)  AppLifecycleDispatcher.logEvent(StringCipher.decode(byteArrayOf(), 110))
        else LotteryAnimController.observeSource(SourceTracker)
        val holder = RecoveryModel.instance
        count = holder.getRecoveryCount() // 设置下翻倍数值
        binding.container.addOnLayoutChangeListener (object : View.OnLayoutChangeListener {

            override fun onLayoutChange( view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // Removing the listener first makes the overlay placement run only once, on the
                // first layout that reports sizes.
                view.removeOnLayoutChangeListener(this)
                // The overlay is offset to the icon's centre minus 40dp. For example, a 200px icon
                // at density 2 gives 100 - 80 = 20px, and y = 20px.
                val x = binding.awardIcon.width / 2 - requireActivity().dp2px(40)
                val y =  requireActivity().dp2px(10)
                model.show(binding.container, binding.awardIcon, x, y)
            }
        })
        // Closing logs an event, reports result code -3 and dismisses the dialog even if state is
        // already saved.
        binding.closeView.setOnClickListener {
            LotteryAnimController.observeSource { source ->
                if (AWARD_MODE_TOUCH == awardMode) {
                    AppLifecycleDispatcher.logEvent(StringCipher.decode(byteArrayOf(), 193))
                } else {
                    // Only source ordinals 3, 4, 5 and 9 produce a name. Any other ordinal yields
                    // null, so the ?.apply below logs nothing.
                    when (source.ordinal) {
                        3 -> o00OOOO0.ooO0OO0O(byteArrayOf(), 26)
                        4 -> StringCipher.decode(byteArrayOf(), 224)
                        5 -> o00OOOO0.ooO0OO0O(byteArrayOf(), 144)
                        9 -> {
                            // Each byte is XOR-ed with its predecessor, the first one with a fixed key.
                            val bytes = byteArrayOf()
                            for (index in 25 downTo 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            }
                            bytes[0] = (151 xor bytes[0].toInt()).toByte()
                            String(bytes)
                        }
                        else -> null
                    }?.apply(AppLifecycleDispatcher::logEvent)
                }
            }
            setResultCode(-3)
            dismissAllowingStateLoss()
        }
        // The button shows the open state only when the dialog was opened in reward mode.
        val canDouble =  awardMode == AWARD_MODE_REWARD
        RecoveryModel.instance.formatValue(unitPrice * 2)
        updateButtonState(canDouble)
        // false keeps the base amount: unitPrice times count in touch mode, plain unitPrice in
        // reward mode.
        upDateProgress(false)
        // initConfig runs before the current value is read and formatted for the title.
        setTitleText(RecoveryModel.instance.let { it.initConfig(); it.formatValue(it.getCurrentValue()) })
        binding.awardIcon.setOnClickListener {
            // In reward mode, tapping the icon hands SourceListener to the controller and closes
            // with the same result code as the close view; no ad is loaded.
            if (AWARD_MODE_REWARD == awardMode) {
                LotteryAnimController.observeSource(SourceListener)
                setResultCode(-3)
                dismissAllowingStateLoss()
                return@setOnClickListener
            }
            AppLifecycleDispatcher.logEvent(o00OOOO0.ooO0OO0O(byteArrayOf(), 124))
            val adTag = o00OOOO0.ooO0OO0O(byteArrayOf(), 99)
            val childFragmentManager = childFragmentManager
            AdLauncher.loadAd(adTag, childFragmentManager) {
                // Status ordinal 5 grants the reward. Ordinal 7 shows an error toast. Any other
                // status is ignored.
                when (it.ordinal) {
                    5 -> {
                        // awardMode must change before upDateProgress, which then hides priceText
                        // and uses the reward-mode prefix.
                        awardMode = AWARD_MODE_REWARD
                        updateButtonState(true)
                        // For example, unitPrice 0.5 and count 3 add 1.5 to RecoveryModel, and the
                        // description shows the formatted 1.5.
                        val finalPrice = unitPrice * count
                        upDateProgress(true)
                        RecoveryModel.instance.addValue(finalPrice)
                        // the held value is posted, so the title takes the total that addValue stored
                        setTitleText(RecoveryModel.instance.let { model -> model.initConfig(); model.formatValue(model.config.rateValue) })
                    }
                    7 -> {
                        val message = getString(R.string.get_award_err)
                        val application = baseAppComponent.application()
                        // The arguments are application context, message, icon, tint colour, text
                        // colour, duration 0 (Toast.LENGTH_SHORT), show icon, tint background.
                        Toasty.custom(
                            application,
                            message,
                            AppCompatResources.getDrawable(application, es.dmoral.toasty.R.drawable.ic_info_outline_white_24dp),
                            ContextCompat.getColor(application, es.dmoral.toasty.R.color.infoColor),
                            ContextCompat.getColor(application, es.dmoral.toasty.R.color.defaultTextColor),
                            0,
                            true,
                            true
                        ).show()
                    }
                    else -> Unit
                }
            }
        }
        // Events from this ad go to AdStatusHandler, which does nothing with them.
        AdLauncher.showAd(o00OOOO0.ooO0OO0O(byteArrayOf(), 175), container = binding.adContainer, adConfig = this, onEventListener  = AdStatusHandler)
    }


    override fun onDestroyView() {
        val closeView = binding.closeView
        // The close view's countdown is cancelled and cleared so it does not keep running after
        // the view is torn down.
        closeView.countDownTimer?.cancel()
        closeView.countDownTimer = null
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    private fun upDateProgress(isShowCount: Boolean) {
        val holder =   RecoveryModel.instance
        // This when tests AWARD_MODE_TOUCH against awardMode. In touch mode it gives unitPrice *
        // count, otherwise plain unitPrice. When isShowCount is true, unitPrice * count is used in
        // either mode.
        val text =  when (AWARD_MODE_TOUCH) {
            awardMode -> holder.formatValue(unitPrice * count)
            else ->   holder.formatValue(unitPrice)
        }.let {
            if (isShowCount) {
                val config =  RecoveryModel.instance
                config.formatValue(unitPrice * count)
            } else it
        }
        binding.priceText.visibility = if (AWARD_MODE_TOUCH == awardMode) View.VISIBLE else View.GONE
        // Shows the raw float, for example 0.5 as "0.5", and only in touch mode.
        binding.priceText.text = "${o00OOOO0.ooO0OO0O(byteArrayOf(), 105)}${unitPrice}"
        // The description is a mode-dependent prefix, the formatted amount and the suffix 元.
        val content = "${if (AWARD_MODE_TOUCH  == awardMode) StringCipher.decode(byteArrayOf(), 242) else o00OOOO0.ooO0OO0O(byteArrayOf(), 44)}${text}元"
        binding.descText.text = SpannableString(content).apply {
            val partColor = Color.parseColor(StringCipher.decode(byteArrayOf(), 40))
            // A parsed colour of 0 leaves the whole description unstyled.
            if (partColor == 0) return@apply
            val partString = text
            // Only the first occurrence of the amount is styled. If the amount is not found, no
            // span is added.
            val start = content.indexOf(partString)
            val length = partString.length
            if (start < 0) {
                return@apply
            }
            val end = start + length
            // The amount is drawn at 39dp (dip = true) and in the parsed colour.
            setSpan(AbsoluteSizeSpan(39, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            TextOutline.setColorSpan(partColor, this, start, start + partString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * The two mode values are stored in awardMode and read from the arguments.
     */
    companion object{
        const val AWARD_MODE_REWARD = 2
        const val AWARD_MODE_TOUCH = 1

        init {
            StringCipher.decode(byteArrayOf(), 254)
            StringCipher.decode(byteArrayOf(), 103)
            o00OOOO0.ooO0OO0O(byteArrayOf(), 138)
        }
    }
}
