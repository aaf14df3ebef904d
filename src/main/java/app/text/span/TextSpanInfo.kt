/*
 * Immutable value holder for a span's start offset, title, url and action string, with
 * field-by-field equality, a matching hash and a labelled string form.
 */
package app.text.span

import app.util.text.codec.bytes.ByteStringDecoder

import app.text.span.base.SpanTextHelper
import app.text.build.StringBuilders.finish
import support.strings.StringDecoder

class TextSpanInfo(
    val start: Int,
    val title: String,
    val url: String,
    val action: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is TextSpanInfo &&
            start == other.start &&
            title == other.title &&
            url == other.url &&
            action == other.action
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier fold in field order; for example, start 2 with every other hash 0
        // gives 31*(31*(31*2)) = 59582.
        return 31 * (31 * (31 * start + title.hashCode()) + url.hashCode()) + action.hashCode()
    }

    override fun toString(): String {
        // Each field follows its own decoded label, appended in declaration order.
        val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 86))
                .append(start)
                .append(StringDecoder.decode(byteArrayOf(), 57))
                .append(title)
                .append(ByteStringDecoder.decode(byteArrayOf(), 103))
                .append(url)
                .append(StringDecoder.decode(byteArrayOf(), 11))
                .append(action)
        return finish(byteArrayOf(70), 111, builder)
    }
}
