/*
 * PageResult wraps one mutable Int, and its equality and hash depend only on that number.
 */
package app.model3

import app.util.text.codec.lookup.ResourceLookup
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper

class PageResult() {
    var result: Int = 0


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects null and any other type before the cast below.
        if (javaClass != other?.javaClass) return false
        other as PageResult
        if (result != other.result) return false
        return true
    }


    override fun hashCode(): Int {
        var result1 = 0
        // Since the seed is 0, the hash is just result, so result 7 hashes to 7.
        result1 = 31 * result1 + result
        return result1

    }


    /**
     * The text is built from decoded pieces and the field, then passed to TextHelper.completeText.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ResourceLookup.decode(byteArrayOf(), 59))
            .append(null as Any?)
            .append(ResourceLookup.decode(byteArrayOf(), 158)).append(result)
        return TextHelper.completeText(byteArrayOf(), 252, builder)
    }
}
