package com.uikit.text.span.util

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

/** Text whose given parts are drawn in another colour. */
object HighlightUtil {

    /** [text] with the first occurrence of each of [keys] in [color]. */
    @JvmStatic
    fun highlight(text: String, keys: Array<String>, color: Int): CharSequence {
        val spannable = SpannableString(text)
        for (key in keys) {
            val start = text.indexOf(key)
            if (key.isNotEmpty() && start >= 0) {
                spannable.setSpan(ForegroundColorSpan(color), start, start + key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }
}
