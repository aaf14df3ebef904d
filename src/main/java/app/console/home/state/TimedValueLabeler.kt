/*
 * RxJava Function mapping a timestamp in milliseconds to a label: prefix, then a decoded piece
 * with the duration, then a decoded status chosen by age.
 */
package app.console.home.state

import app.util.text.codec.bytes.ByteStringDecoder
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper
import kotlin.math.abs
import io.reactivex.rxjava3.functions.Function

class TimedValueLabeler(
    private val ttlSeconds: Long,
    private val prefix: String
) : Function<Long, String> {
    override fun apply(value: Long): String {
        // The first text applies when the timestamp lies within ttlSeconds of now on either side.
        // For example, a value 90 s away with ttlSeconds 60 falls to the second text.
        val status = if (
            ttlSeconds > 0 &&
            abs(System.currentTimeMillis() - value) / 1000 < ttlSeconds
        ) {
            ByteStringDecoder.decode(byteArrayOf(), 24)
        } else {
            ByteStringDecoder.decode(byteArrayOf(), 167)
        }
        // The decoded text stands in only for -1; any other ttlSeconds, even negative, prints as a
        // number.
        val durationLabel = if (ttlSeconds != -1L) ttlSeconds.toString() else ByteStringDecoder.decode(byteArrayOf(), 56)
        val builder = StringBuilder()
        builder.append(prefix)
        TextHelper.appendDecoded(byteArrayOf(5, 37), 63, builder, durationLabel)
        return TextHelper.appendDecodedToString(byteArrayOf(), 137, builder, status)
    }
}
