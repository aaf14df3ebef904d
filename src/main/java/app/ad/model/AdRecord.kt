/*
 * Pairs a payload of any type with an AdStatus and a label; equality, hash and text form all use
 * these three values.
 */
package app.ad.model

import app.util.text.codec.bytes.ByteStringDecoder
import strings.cipher.ByteDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdRecord<T>(
    val payload: T,
    val status: AdStatus,
    val label: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The star projection lets records with different type arguments compare equal when their
        // payload, status and label values match.
        if (other !is AdRecord<*>) return false
        if (payload != other.payload) return false
        return status == other.status && label == other.label
    }

    override fun hashCode(): Int {
        // A null payload contributes 0, then status and label are folded in with the factor 31.
        var result = payload?.hashCode() ?: 0
        result = 31 * result + status.hashCode()
        result = 31 * result + label.hashCode()
        return result
    }

    override fun toString() = buildString {
        append(ByteDecoder.decode(byteArrayOf(), 52)); append(payload)
        append(ByteStringDecoder.decode(byteArrayOf(), 95)); append(status)
        append(ByteStringDecoder.decode(byteArrayOf(), 52)); append(label)
        append(')')
    }
}
