/*
 * Writes each updating animation event into the red-packet dialog's amount text, reaching the
 * dialog through the lambda that registered it. Events whose isUpdate is false leave the text
 * unchanged.
 */
package dialog.vest.click

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.Observer
import ui.lifecycle.animation.AnimationEvent

class RedPacketTextObserver<T>(val fragmentLambda: RedPacketObserveLambda) : Observer<T> {
    override fun onChanged(event: T) {
        // 金额加“元”后缀，并放大、着色金额部分
        val text = event as AnimationEvent
        if (text.isUpdate()) {
            val dialog = fragmentLambda.dialog
            val amountText = dialog.binding.amountText
            // A null text appends "null", giving an unstyled "null元" because highlight is then
            // null.
            val result: String = StringBuilder().append(text.text).append('\u5143').toString()
            val highlight: String? = text.text
            val color = Color.parseColor(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 252))
            val spannable = SpannableString(result)
            // A parsed colour of 0 (fully transparent) skips both spans.
            if (highlight != null && color != 0) {
                // For example, text "8.8" gives result "8.8元", start 0 and end 3, so the 53dp size
                // and the colour cover only the digits and the suffix keeps the view's style.
                val start = result.indexOf(highlight)
                if (start >= 0) {
                    val end = highlight.length + start
                    spannable.setSpan(AbsoluteSizeSpan(53, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(ForegroundColorSpan(color), start, highlight.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            amountText.setText(spannable)
        }
    }
}
