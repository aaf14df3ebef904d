/*
 * Holds a four-part record key with defaults, compared, hashed and printed by all four properties.
 */
package app.db.entity

import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper
import cipher.strings.StringCipher

class RecordKey(
        val id: Long? = 0,
        val index: Int? = 0,
        val group: String? = "",
        val name: String? = ""
) {
    /**
     * Equal only for another RecordKey whose id, index, group and name all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecordKey) return false
        if (id != other.id) return false
        if (index != other.index) return false
        if (group != other.group) return false
        if (name != other.name) return false
        return true
    }

    /**
     * Uses the same four properties as equals in a 31-multiplier fold, counting null as 0, so a
     * key with every property null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (index?.hashCode() ?: 0)
        result = 31 * result + (group?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Appends a decoded label before each value and passes the builder to
        // TextHelper.decodeIntoBuilder, returning its result.
        return TextHelper.decodeIntoBuilder(byteArrayOf(), 53, StringBuilder().append(StringCipher.decode(byteArrayOf(), 206)).append(id)
                .append(StringCipher.decode(byteArrayOf(), 7)).append(index)
                .append(StringCipher.decode(byteArrayOf(), 140)).append(group)
                .append(StringCipher.decode(byteArrayOf(), 76)).append(name))
    }
}
