/*
 * Holds a type code, a key and a value as an immutable data class. Only toString is overridden: it
 * joins labelled fields into one string.
 */
package app.feature.core.common.model

import app.util.text.codec.lookup.ResourceLookup
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper
import text.codec.StringCodec

data class Outer(
    val type: Int,
    val key: String,
    val value: String,
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCodec.decode(byteArrayOf(), 253)).append(type)
            .append(ResourceLookup.decode(byteArrayOf(), 161)).append(key)
            .append(ResourceLookup.decode(byteArrayOf(), 17)).append(value)
        return TextHelper.finish(byteArrayOf(39), 14, builder)
    }
}
