/*
 * Wraps one string so that two tokens are equal, and hash alike, exactly when their strings are
 * equal.
 */
package app.ad.model

import app.util.text.codec.bytes.ByteStringDecoder

class AdToken(val value: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdToken) return false

        return value == other.value
    }

    override fun hashCode() = value.hashCode()

    override fun toString() = buildString {
        append(ByteStringDecoder.decode(byteArrayOf(), 22)); append(value); append(')')
    }
}
