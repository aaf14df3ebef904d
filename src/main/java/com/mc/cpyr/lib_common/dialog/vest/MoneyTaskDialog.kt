/*
 * A full-height dialog that shows a money task: it reads a current amount and a maximum from its
 * arguments and shows them in styled title and total texts and a progress layout. All of this is
 * built once in onActivityCreated, after the money and max fields are filled, so every text and
 * the progress layout use the same two values. Tapping the confirm or close button is handled by
 * separate listener objects that get this dialog. onStop cancels the progress layout's animator.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.text.Spanned
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.core.di.component.holder.AppComponentHolder
import app.base.core.util.ScreenUtils
import app.module.common.lib.R
import app.util2.ZoomAnimator
import app.module.common.lib.databinding.MoneyTaskBinding
import app.gift.dialog.BindingDialogFragment
import dialog.vest.click.MoneyTaskAdClickListener
import dialog.vest.click.MoneyTaskCloseListener
import app.debug.support.AppLifecycleDispatcher
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import strings.cipher.ByteDecoder
import app.text.span.SpanHelper
import com.alibaba.android.arouter.facade.annotation.Route
import common.ktx.util.ext.dp2px
import o0OoOOo0.oOOo0o0.o00OOOO0
import java.util.Locale

@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class MoneyTaskDialog : BindingDialogFragment<MoneyTaskBinding>() {

    /**
     * Both values stay 0 when no arguments bundle is passed, so the texts and progress then show
     * zero amounts.
     */
    var money = 0F
    var max = 0F

    companion object {
        const val DEFAULT_VALUE = 0

        init {
            // The decoded values are not used
            o00OOOO0.ooO0OO0O(byteArrayOf(), 63)
            o00OOOO0.ooO0OO0O(byteArrayOf(), 52)
            ByteDecoder.decode(byteArrayOf(), 216)
        }
    }

    override fun getDialogHeight(): Int {
        // The height is the screen height minus 74 dp converted to pixels, which leaves a strip of
        // screen uncovered.
        return ScreenUtils.getScreenHeight() - AppComponentHolder.baseAppComponent.context().dp2px(74)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MoneyTaskBinding {
        // The view is not attached here; the container only supplies layout parameters.
        return DataBindingUtil.inflate<MoneyTaskBinding>(inflater, R.layout.libcommon_dialog_money_task, container, false, null)
    }

    override fun getBackgroundDrawable(): Drawable {
        // A transparent window background lets the layout draw its own shape.
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            money = it.getFloat(o00OOOO0.ooO0OO0O(byteArrayOf(), 181))
            max = it.getFloat(o00OOOO0.ooO0OO0O(byteArrayOf(), 235))
        }
        AppLifecycleDispatcher.logEvent(o00OOOO0.ooO0OO0O(byteArrayOf(), 172))
        val moneyContent = String.format(Locale.getDefault(), ByteDecoder.decode(byteArrayOf(), 131), money)
        // The title is exactly moneyContent, so indexOf returns 0 and the span covers the whole
        // title.
        val title = moneyContent + ""
        val titleColor = Color.parseColor(o00OOOO0.ooO0OO0O(byteArrayOf(), 145))
        // Enlarge and color the amount inside the title
        val titleSpan = SpannableString(title)
        // A parsed color of 0, which is fully transparent, skips the styling and leaves the plain
        // title.
        if (titleColor != 0) {
            val start = title.indexOf(moneyContent)
            if (start >= 0) {
                // The true flag makes 63 a size in dip, so it scales with screen density.
                titleSpan.setSpan(AbsoluteSizeSpan(63, true), start, moneyContent.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanHelper.setForegroundSpan(titleColor, titleSpan, start, moneyContent.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        (binding as MoneyTaskBinding).moneyTitle.text = titleSpan
        // The remaining amount is clamped at zero: money 3.5 and max 10 give 6.5, while money 12
        // and max 10 give 0.
        val moneyTotal = String.format(Locale.getDefault(), o00OOOO0.ooO0OO0O(byteArrayOf(), 44), if (max >= money) max - money else 0f)
        // toInt truncates, so a max of 10.9 is shown as 10.
        val leftMoney = "${max.toInt()}"
        val builder = StringBuilder()
        SpanHelper.appendDecoded(byteArrayOf(), 245, builder, moneyTotal)
        val totalText = builder.append(o00OOOO0.ooO0OO0O(byteArrayOf(), 243)).append(leftMoney).append('元').toString()
        val totalColor = Color.parseColor(o00OOOO0.ooO0OO0O(byteArrayOf(), 65))
        // Color each amount inside the total text
        val totalSpan = SpannableString(totalText)
        if (totalColor != 0) {
            // indexOf finds the first match, so if leftMoney's digits also occur inside the
            // moneyTotal text, its color lands there instead. If one part is not found, the break
            // also skips any part after it.
            for (part in arrayOf<String?>(moneyTotal, leftMoney)) {
                if (part != null) {
                    val start = totalText.indexOf(part)
                    if (start < 0) {
                        break
                    }
                    SpanHelper.setForegroundSpan(totalColor, totalSpan, start, part.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        (binding as MoneyTaskBinding).moneyTotal.text = totalSpan
        var confirmText = ByteDecoder.decode(byteArrayOf(), 54)
        // An extra decoded piece is added to the button text only when the scenes manager is not
        // in simple mode.
        if (!ScenesManager.getInstance().isSimpleMode()) {
            confirmText = SpanHelper.appendDecodedToString(byteArrayOf(), 130, StringBuilder(), confirmText)
        }
        (binding as MoneyTaskBinding).confirmButton.text = confirmText
        (binding as MoneyTaskBinding).confirmButton.setOnClickListener(MoneyTaskAdClickListener(this))
        (binding as MoneyTaskBinding).closeButton.setOnClickListener(MoneyTaskCloseListener(this))

        // The zoom is tied to the view lifecycle owner, not to the fragment's own lifecycle.
        ZoomAnimator.zoomView((binding as MoneyTaskBinding).confirmButton, viewLifecycleOwner)
        (binding as MoneyTaskBinding).progressLayout.setMMoney(money)
        (binding as MoneyTaskBinding).progressLayout.setMMax(max.toInt())
    }

    override fun onStop() {
        super.onStop()
        (binding as MoneyTaskBinding).progressLayout.apply {
            // Nulling the animator after cancelling drops the reference. onActivityCreated does
            // not run again on a later onStart, so this class does not start the animation again.
            animator?.cancel()
            animator = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
