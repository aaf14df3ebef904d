package common.text

import android.text.Spannable
import android.text.style.StyleSpan

/** Span helpers. */
object SpannableHelp {
    /** Sets a [android.graphics.Typeface] style (1 = bold) on [start, end) of [text]. */
    @JvmStatic
    fun setTextStyle(style: Int, text: Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(StyleSpan(style), start, end, flags)
    }
}
