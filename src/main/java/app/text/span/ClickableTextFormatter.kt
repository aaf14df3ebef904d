/*
 * Builds a spannable copy of the given text and attaches callback spans over the first occurrence
 * of each of two decoded target strings, wiring them to the two shared SpanAction instances. A
 * target missing from the text is skipped without error.
 */
package app.text.span

import android.text.SpannableStringBuilder

import app.text.span.base.SpanTextHelper
import android.text.Spanned
import app.core.common.ui.base.view.holder.BaseViewHolder2
import app.util.text.codec.bytes.ByteStringDecoder
import common.livedata.BaseLiveData
import support.strings.StringDecoder

class ClickableTextFormatter : BaseViewHolder2() {
    val firstLinkText = BaseLiveData<CharSequence>()
    val secondLinkText = BaseLiveData<CharSequence>()

    fun buildLinkedText(builder: CharSequence): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(builder)
        applyClickableSpan(spannableStringBuilder, ByteStringDecoder.decode(byteArrayOf(), 111), SpanAction.FIRST_ACTION)
        applyClickableSpan(spannableStringBuilder, StringDecoder.decode(byteArrayOf(), 132), SpanAction.SECOND_ACTION)
        return spannableStringBuilder
    }

    fun applyClickableSpan(builder: SpannableStringBuilder, target: String, action: () -> Unit) {
        // Only the first match gets a span; later repeats of the target stay plain text.
        val startIndex = builder.indexOf(target)
        if (startIndex == -1) {
            return
        }

        // Exclusive-exclusive flags keep the span from growing when text is inserted at either of
        // its edges.
        builder.setSpan(
                CallbackClickableSpan(action),
                startIndex,
                startIndex + target.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
