/*
 * Wraps the whole input string in a new SpannableStringBuilder and colors every character with one
 * foreground-color span.
 */
package app.gallery.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

class TextHighlighter {
    fun highlight(parts: String, color: Int): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        sb.append(parts)
        val fcs = ForegroundColorSpan(color)
        // Because the span is inclusive at both ends, text inserted later at either edge also
        // takes the color.
        sb.setSpan(
            fcs,
            0,
            sb.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return sb
    }
}
