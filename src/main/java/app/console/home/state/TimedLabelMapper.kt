/*
 * RxJava Function that labels a millisecond timestamp. It builds prefix, a decoded piece holding
 * the duration label, and one of two decoded status texts.
 */
package app.console.home.state

import app.util.text.codec.bytes.ByteStringDecoder
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper
import kotlin.math.abs
import io.reactivex.rxjava3.functions.Function
import support.strings.StringDecoder

class TimedLabelMapper(
    private val ttlSeconds: Long,
    private val prefix: String
) : Function<Long, String> {
    override fun apply(value: Long): String {
        // abs lets future timestamps count as well; truncating division makes 59.9 s count as 59.
        // With ttlSeconds 60 and a value 30 s old, 30 < 60 picks the first text. A ttlSeconds of 0
        // or less always picks the second.
        val status = if (
            ttlSeconds > 0 &&
            abs(System.currentTimeMillis() - value) / 1000 < ttlSeconds
        ) {
            ByteStringDecoder.decode(byteArrayOf(), 130)
        } else {
            ByteStringDecoder.decode(byteArrayOf(), 124)
        }
        // Only -1 is replaced by a decoded text; 0 and other values print as numbers.
        val durationLabel = if (ttlSeconds != -1L) ttlSeconds.toString() else StringDecoder.decode(byteArrayOf(), 146)
        val builder = StringBuilder()
        builder.append(prefix)
        TextHelper.appendDecoded(byteArrayOf(-128, -96), 186, builder, durationLabel)
        return TextHelper.appendDecodedToString(byteArrayOf(), 221, builder, status)
    }
}
