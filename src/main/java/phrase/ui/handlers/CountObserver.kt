/*
 * Renders a Window2 update into three labels of PhraseFragment's view binding and records a
 * remaining count on the fragment. Each label's text is assembled around one number and wrapped in
 * a SpannableString. The number's range is then passed, with a parsed color, to
 * TextOutlines.colorSpan and styleSpan before the text is set on the view. The minute label uses
 * end.minute, the slots label the unused part of start's capacity, and the depth label five minus
 * start.depth, which is also stored in fragment.remainingCount.
 */
package phrase.ui.handlers

import android.graphics.Color
import android.text.SpannableString
import app.schedule.model.Window2
import support.strings.StringDecoder
import app.core.text.TextOutlines
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import o0OoOOo0.o0o0O00.o00o0OO

class CountObserver<T>(@JvmField val fragment: PhraseFragment) : o00o0OO<T> {

    override fun onChanged(value: T) {
        // Unchecked cast: this observer only works when the observed value is a Window2, otherwise
        // it throws ClassCastException.
        value as Window2
        val counts = value.end.minute
        val countText = counts.toString()

        fragment.viewBind.tvMinute.let {
            val str = TextOutlines.newBuilder(byteArrayOf(), 190, it)
                .append(StringDecoder.decode(byteArrayOf(), 241)).append(countText).append('\u9898')
                .toString()
            val keys = arrayOf<String?>(countText)
            val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 75))
            val span = SpannableString(str)
            // 高亮显示文本中的数字
            if (color != 0) {
                for (key in keys) {
                    if (key != null) {
                        // indexOf finds the first occurrence, so the span covers the first place
                        // these digits appear in str, which may be inside the surrounding text;
                        // with no match the loop stops and the unstyled text is set.
                        val start = str.indexOf(key)
                        if (start < 0) {
                            break
                        }
                        TextOutlines.colorSpan(color, span, start, key.length + start, 33)
                        TextOutlines.styleSpan(1, span, start, key.length + start, 33)
                    }
                }
            }
            it.text = span
        }

        val residue = value.start.let { count ->
            val maxCount = count.capacity
            val currentCount = count.row

            // Clamps at zero: capacity 5 with row 2 shows 3, while row 6 shows 0 rather than a
            // negative count.
            if (maxCount > currentCount) {
                maxCount - currentCount
            } else {
                0
            }
        }.toString()
        fragment.viewBind.tvSlots.let {
            val str = TextOutlines.newBuilder(byteArrayOf(), 215, it)
                .append(StringDecoder.decode(byteArrayOf(), 178)).append(residue).append('\u6b21')
                .toString()
            val keys = arrayOf<String?>(residue)
            val color = Color.parseColor(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 199))
            val span = SpannableString(str)
            if (color != 0) {
                for (key in keys) {
                    if (key != null) {
                        val start = str.indexOf(key)
                        if (start < 0) {
                            break
                        }
                        TextOutlines.colorSpan(color, span, start, key.length + start, 33)
                        TextOutlines.styleSpan(1, span, start, key.length + start, 33)
                    }
                }
            }
            it.text = span
        }

        // Not clamped: depth 2 gives 3, depth 7 gives -2, and that raw value is what
        // remainingCount receives.
        val remaining: Int =
            value.start.depth.let {
                5 - it
            }

        fragment.remainingCount = remaining
        // At zero or below, a fixed decoded text replaces the number and no spans are applied.
        if (remaining <= 0) {
            fragment.viewBind.tvDepth.text = StringDecoder.decode(byteArrayOf(), 26)
        }
        else {
            val count = remaining.toString()
            fragment.viewBind.tvDepth.let {
                // Builds the text through TextOutlines helpers instead of chained append, then
                // highlights count the same way as the two labels above.
                val builder = TextOutlines.newBuilder(byteArrayOf(), 28, it)
                TextOutlines.appendTo(byteArrayOf(), 65, builder, count)
                val str = TextOutlines.toText(byteArrayOf(), 0, builder)
                val keys = arrayOf<String?>(count)
                val color = Color.parseColor(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 229))
                val span = SpannableString(str)
                if (color != 0) {
                    for (key in keys) {
                        if (key != null) {
                            val start = str.indexOf(key)
                            if (start < 0) {
                                break
                            }
                            TextOutlines.colorSpan(color, span, start, key.length + start, 33)
                            TextOutlines.styleSpan(1, span, start, key.length + start, 33)
                        }
                    }
                }
                it.setText(span)
            }
        }
    }
}
