/*
 * Enlarges given words inside a text by wrapping each one in an absolute size span measured in dp.
 */
package app.scenes.base.text

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan

object SpanUtils {
    /** [text] with each of [keys] found in it set in [sizeDp]. */
    @JvmStatic
    fun highlight(text: CharSequence, keys: Array<String>, sizeDp: Int): CharSequence {
        val spannable = SpannableString(text)
        for (key in keys) {
            // Only the first match of each key is sized. For example, the text Cleaned 12 MB with
            // key 12 gets a span from 8 to 10.
            val start = text.indexOf(key)
            if (key.isNotEmpty() && start >= 0) {
                spannable.setSpan(AbsoluteSizeSpan(sizeDp, true), start, start + key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }
}
