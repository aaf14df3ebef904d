/*
 * Holds one record's ten nullable properties, compares and hashes instances by all of them, and
 * renders them as text through decoding helpers.
 */
package app.db.entity

import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper
import support.strings.StringDecoder
import cipher.strings.StringCipher

/**
 * Not a data class, so equals, hashCode and toString are written by hand; a new property must go
 * into both equals and hashCode, or equal objects may hash differently.
 */
class RecordDetail(
        val id: Long? = 0,
        val name: String?,
        val path: String?,
        val pageCount: Int?,
        val version: Int?,
        val type: String?,
        var owner: String?,
        var contentHash: String? = StringDecoder.decode(byteArrayOf(), 215),
        val size: Int?,
        val note: String? = ""
) {
    /**
     * Equal only when the other object is a RecordDetail and every property matches, with null
     * matching null; owner and contentHash are var, so equality can change after construction.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecordDetail) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (path != other.path) return false
        if (pageCount != other.pageCount) return false
        if (version != other.version) return false
        if (type != other.type) return false
        if (owner != other.owner) return false
        if (contentHash != other.contentHash) return false
        if (size != other.size) return false
        if (note != other.note) return false
        return true
    }

    /**
     * Folds the same ten properties as equals, multiplying by 31 at each step and counting null as
     * 0; for example, with every property null the result stays 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (pageCount?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + (contentHash?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        return result
    }

    /**
     * Appends a decoded label before each property value in declaration order, then hands the
     * builder to TextHelper.decodeInto, whose result is returned.
     */
    override fun toString(): String {
        return TextHelper.decodeInto(byteArrayOf(89), 112, StringBuilder().append(StringCipher.decode(byteArrayOf(), 183)).append(id)
                .append(StringDecoder.decode(byteArrayOf(), 33)).append(name)
                .append(StringCipher.decode(byteArrayOf(), 167)).append(path)
                .append(StringCipher.decode(byteArrayOf(), 110)).append(pageCount)
                .append(StringCipher.decode(byteArrayOf(), 39)).append(version)
                .append(StringCipher.decode(byteArrayOf(), 76)).append(type)
                .append(StringCipher.decode(byteArrayOf(), 205)).append(owner)
                .append(StringDecoder.decode(byteArrayOf(), 216)).append(contentHash)
                .append(StringCipher.decode(byteArrayOf(), 85)).append(size)
                .append(StringDecoder.decode(byteArrayOf(), 155)).append(note))
    }
}
