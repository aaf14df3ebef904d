/*
 * A withdrawal dialog fragment that reads a current amount and a maximum from its arguments and
 * shows them. onActivityCreated builds a content line around the whole-number part of the maximum,
 * enlarging and colouring that number with spans. It also shows the app's label, picks the button
 * text by comparing the two amounts and attaches the close and withdraw listeners. Both values are
 * also passed to a progress view. The dialog is sized from the screen width and drawn on a
 * transparent background.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route

import app.module.common.ui.R
import app.module.common.ui.databinding.LibcommonDialogWithdrawCashBinding
import app.gift.dialog.BindingDialogFragment
import dialog.vest.click.WithdrawCashCancelListener
import dialog.vest.click.WithdrawCashCopyListener
import app.util2.ZoomAnimator
import app.base.core.util.ScreenUtils
import app.base.core.di.component.holder.AppComponentHolder.baseAppComponent
import cipher.strings.StringCipher
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper
import app.debug.support.AppLifecycleDispatcher
import core.text.StringDecoder
import app.popup.util.DensityUtils

/**
 * 提现弹窗
 */
@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawCashDialog:
    BindingDialogFragment<LibcommonDialogWithdrawCashBinding>() {

    companion object {
        const val ZERO = 0

        init {
            StringCipher.decrypt(byteArrayOf(), 118)
            StringCipher.decrypt(byteArrayOf(), 173)
            StringDecoder.decode(byteArrayOf(), 34)
        }
    }

    /**
     * Both amounts start at 0 and are replaced only when arguments exist; Bundle.getFloat returns
     * 0f for a missing key, so an absent value also stays 0.
     */
    var money: Float = ZERO.toFloat()
    var max: Float = ZERO.toFloat()

    /**
     * For example, a 1080px-wide screen at density 3 gives 1080 - 222 = 858px.
     */
    override fun getDialogWidth(): Int {
        // Screen width minus 74dp of horizontal margin
        return ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(baseAppComponent.getContext(), 74f)
    }

    /**
     * The view is not attached here (false); the base class decides where the returned binding's
     * root goes.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LibcommonDialogWithdrawCashBinding {
        return DataBindingUtil.inflate(
            inflater, R.layout.libcommon_dialog_withdraw_cash, container, false
        )
    }

    /**
     * A transparent window background leaves only the layout's own drawing visible.
     */
    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AppLifecycleDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 152))
        arguments?.let {
            money = it.getFloat(StringCipher.decrypt(byteArrayOf(), 190))
            max = it.getFloat(StringDecoder.decode(byteArrayOf(), 117))
        }
        // The maximum is truncated toward zero, so 99.9 becomes "99". The same string is inserted
        // into the text and later searched for.
        val moneyStr = max.toInt().toString()
        val builder = StringBuilder()
        TextHelper.appendDecrypted(byteArrayOf(), 192, builder, moneyStr)
        val content: String = TextHelper.appendDecryptedToString(byteArrayOf(), 59, builder)
        val maxContentColor = Color.parseColor(StringCipher.decrypt(byteArrayOf(), 138))
        val ss = SpannableString(content)
        if (maxContentColor != 0) {
            // indexOf finds the first match only, and the spans are applied only when the colour
            // is non-zero and the digits are found.
            val moneyStart = content.indexOf(moneyStr)
            if (moneyStart >= ZERO) {
                // Size 63 is in dip because the second argument is true. With moneyStart 5 and
                // "99", both spans cover indices 5 up to 7, exclusive.
                ss.setSpan(
                    AbsoluteSizeSpan(63, true),
                    moneyStart,
                    moneyStart + moneyStr.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ss.setSpan(
                    ForegroundColorSpan(maxContentColor),
                    moneyStart,
                    moneyStart + moneyStr.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        (binding as LibcommonDialogWithdrawCashBinding).tvContent.text = ss
        val appNameBuilder = StringBuilder().append(StringCipher.decrypt(byteArrayOf(), 54))
        // Application label, or empty when it cannot be resolved
        val appName: String = try {
            val packageManager = baseAppComponent.getContext().packageManager
            val packageInfo = packageManager.getPackageInfo(baseAppComponent.getContext().packageName, 0)
            // labelRes is 0 when the app label is a plain string, not a resource. getString then
            // throws, and the catch falls back to an empty name.
            val labelRes = packageInfo.applicationInfo.labelRes
            baseAppComponent.getContext().resources.getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        val appNameText = TextHelper.appendDecryptedToString(byteArrayOf(), 81, appNameBuilder.append(appName))
        (binding as LibcommonDialogWithdrawCashBinding).tvAppName.text = appNameText
        // With both amounts at their default 0, this first branch is taken.
        if (money >= max) {
            (binding as LibcommonDialogWithdrawCashBinding).btnWithdraw.text = StringCipher.decrypt(byteArrayOf(), 110)
        } else {
            (binding as LibcommonDialogWithdrawCashBinding).btnWithdraw.text = StringDecoder.decode(byteArrayOf(), 99)
        }
        ZoomAnimator.zoomView((binding as LibcommonDialogWithdrawCashBinding).btnWithdraw, this)
        (binding as LibcommonDialogWithdrawCashBinding).btnWithdraw.setOnClickListener(WithdrawCashCopyListener(this))
        (binding as LibcommonDialogWithdrawCashBinding).btnClose.setOnClickListener(WithdrawCashCancelListener(this))
        (binding as LibcommonDialogWithdrawCashBinding).withdrawProgress.setMMoney(money)
        (binding as LibcommonDialogWithdrawCashBinding).withdrawProgress.setMMax(max.toInt())
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
