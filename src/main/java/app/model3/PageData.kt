/*
 * PageData is a mutable value holder: an enabled flag, a title, a timestamp and an optional list
 * of AppSizeInfo. Equality and hashing use all four fields. toString joins pieces from
 * ResourceLookup.decode with the field values and hands the builder to TextHelper.finishText.
 */
package app.model3

import app.model.data.AppSizeInfo
import app.util.text.codec.lookup.ResourceLookup
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper

/**
 * Every field is a var, so changing one after the object is put in a hash-based set or map leaves
 * it under a stale hash.
 */
class PageData(var enabled: Boolean = true,var title: String = "", var timestamp: Long = 0L, var items: List<AppSizeInfo>? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageData) return false

        if (enabled != other.enabled) return false
        if (title != other.title) return false
        if (timestamp != other.timestamp) return false
        // Two null lists are equal; otherwise the lists are compared element by element under List
        // equality.
        if (items != other.items) return false

        return true
    }

    /**
     * The fields are mixed in the same order equals checks them, so equal objects hash alike;
     * enabled counts as 1 or 0.
     */
    override fun hashCode(): Int {
        var result = if (enabled) 1 else 0
        result = 31 * result + title.hashCode()
        result = 31 * result + timestamp.hashCode()
        // A null list adds 0, so a null list and an empty list can give different hashes.
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ResourceLookup.decode(byteArrayOf(), 34)).append(enabled)
            .append(ResourceLookup.decode(byteArrayOf(), 125)).append(title)
            .append(ResourceLookup.decode(byteArrayOf(), 188)).append(timestamp)
            .append(ResourceLookup.decode(byteArrayOf(), 230)).append(items)
        return TextHelper.finishText(byteArrayOf(29), 52, builder)
    }
}
