/*
 * Displays a reward dialog that is opened by route path. In onActivityCreated it reads amount,
 * money and maxCount from the arguments, then uses them to fill the amount text, the animated
 * money text, the max label and the progress view. It also wires the action and close listeners
 * and starts a zoom effect on the action button. When the dialog stops, it cancels and drops the
 * progress view's animator.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.text.Spanned
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route

import o0OoOOo0.oOOo0o0.o00OOOO0

import ui.lifecycle.animation.ValueAnimatorController
import com.app.lib.common.databinding.RedPacketBinding
import app.gift.dialog.BindingDialogFragment
import dialog.vest.click.RedPacketCloseListener
import dialog.vest.click.RedPacketDismissListener
import dialog.vest.click.RedPacketObserveLambda
import app.util2.ZoomAnimator
import app.ads.event.callback.model.EnergyRegen
import app.base.core.util.ScreenUtils
import app.base.core.di.component.holder.AppComponentHolder
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper
import app.util.text.codec.bytes.ByteStringDecoder
import app.popup.util.DensityUtils as DimenUtils

/**
 * The router can build this dialog from this path string alone.
 */
@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketDialog : BindingDialogFragment<RedPacketBinding>() {
    companion object {
        const val DEFAULT_ZERO = 0
    }

    /**
     * All three fields stay 0 until arguments supply them.
     */
    @JvmField
    var amount = 0f
    @JvmField
    var money = 0f
    @JvmField
    var maxCount = 0

    // Screen width minus a fixed horizontal margin
    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth() - DimenUtils.dpToPx(AppComponentHolder.baseAppComponent.context(),
            74f
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RedPacketBinding {
        // Passing false lets the dialog framework attach the root view itself.
        return RedPacketBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With null arguments the fields keep their current values, which are 0 on a fresh
        // instance.
        arguments?.let {
            amount = it.getFloat(ByteStringDecoder.decode(byteArrayOf(), 138))
            money = it.getFloat(ByteStringDecoder.decode(byteArrayOf(), 119))
            maxCount =
                it.getInt(o00OOOO0.ooO0OO0O(byteArrayOf(), 223))
        }
        // This is an exact float comparison, so only an amount of exactly 0 shows the fixed text
        // instead of the formatted amount.
        if (amount == 0f) {
            binding.tvAmount.text =
                ByteStringDecoder.decode(byteArrayOf(), 164)
        } else {
            val amountText =
                EnergyRegen.instance.formatValue(amount)
            val amountView = binding.tvAmount
            val fullText = TextHelper.decodeWith(byteArrayOf(), 39, StringBuilder(), amountText)
            // Color.parseColor throws IllegalArgumentException if the decoded string is not a
            // colour it can parse.
            val highlightColor = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 76))
            // Enlarge and highlight the amount inside the full text
            val spannable = SpannableString(fullText)
            // A parsed value of 0 (fully transparent) skips both spans and leaves the text plain.
            if (highlightColor != 0) {
                // indexOf finds the first match. For example, a full text of "get 1.5 now" with
                // amountText "1.5" gives start 4 and end 7, and -1 adds no spans.
                val start = fullText.indexOf(amountText)
                if (start >= 0) {
                    // With dip set to true, the size is 15dp rather than 15px.
                    spannable.setSpan(AbsoluteSizeSpan(15, true), start, amountText.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(BackgroundColorSpan(highlightColor), start, amountText.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            amountView.text = spannable
        }

        // Passes the view's lifecycle owner, the money TextView, 1000 ms, 66.01f and the money
        // value to the animator.
        ValueAnimatorController(viewLifecycleOwner,
            RedPacketObserveLambda(this)).animate(
            binding.tvMoney, 1000L, 66.01f, money)

        // The builder starts as '满' followed by maxCount, so maxCount 5 gives "满5".
        binding.tvMax.text =
            TextHelper.decodeBuilder(byteArrayOf(), 137, StringBuilder().append('满').append(maxCount))

        binding.btnAction.text =
            ByteStringDecoder.decode(byteArrayOf(), 73)
        binding.btnAction.setOnClickListener(
            RedPacketDismissListener(this)
        )
        binding.ivClose.setOnClickListener(
            RedPacketCloseListener(this)
        )

        ZoomAnimator.zoomView(binding.btnAction, this)
        // The progress view gets the same money and maxCount shown in the texts above.
        binding.cashProgress.setMMoney(money)
        binding.cashProgress.setMMax(maxCount)
    }

    override fun onStop() {
        super.onStop()
        // Stop and release the progress animation
        val progressLayout = binding.cashProgress
        // Cancelling and then nulling the animator stops the animation and drops the reference.
        progressLayout.animator?.cancel()
        progressLayout.animator = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
