/*
 * A Gson-mapped record of two counter strings and a timestamp. Each counter check compares its
 * field with a decoded string. Equality, hashing and the text form all cover the same three
 * fields.
 */
package app.config.online

import com.google.gson.annotations.SerializedName
import app.util.strings.builder.TextHelper
import app.util.text.codec.bytes.ByteStringDecoder
import codec.ByteDecoder

/**
 * Omitted constructor arguments fall back to these defaults, and the SerializedName annotations on
 * the backing fields give the JSON names.
 */
class TrackingRecord(
    @field:SerializedName("atCtr")
    private val atCounter: String = ByteDecoder.StringDecoder.decode(byteArrayOf(), 14),
    @field:SerializedName("atTime")
    val timestamp: Long = 0L,
    @field:SerializedName("reportCtr")
    private val reportCounter: String = ByteStringDecoder.decode(byteArrayOf(), 251),
) {
    /**
     * True only on an exact string match; the comparison string is decoded again on every call.
     */
    fun hasReportCounter(): Boolean {
        return reportCounter == ByteDecoder.StringDecoder.decode(byteArrayOf(), 90)
    }

    fun hasAtCounter(): Boolean {
        return atCounter == ByteDecoder.StringDecoder.decode(byteArrayOf(), 26)
    }

    /**
     * Records are equal when all three fields match, whatever instance holds them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackingRecord) return false

        if (atCounter != other.atCounter) return false
        if (timestamp != other.timestamp) return false
        if (reportCounter != other.reportCounter) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination over the fields equals compares, so equal
        // records get equal hashes.
        var result = atCounter.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + reportCounter.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 7))
            .append(atCounter)
            .append(ByteDecoder.StringDecoder.decode(byteArrayOf(), 128))
            .append(timestamp)
            .append(ByteDecoder.StringDecoder.decode(byteArrayOf(), 51))
            .append(reportCounter)
        // The builder, already holding all three fields, goes to TextHelper.appendDecoded with one
        // more encoded byte, and that call's result is what toString returns.
        return TextHelper.appendDecoded(byteArrayOf(-55), 224, builder)
    }
}
