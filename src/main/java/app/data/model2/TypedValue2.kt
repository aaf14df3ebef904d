/*
 * Holds an integer type paired with a list item, comparing, hashing and printing instances by both
 * fields together.
 */
package app.data.model2

import app.util.text.codec.lookup.ResourceLookup
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper
import app.model.data.ListItem

class TypedValue2(
    var type: Int,
    var value: ListItem
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is TypedValue2 && type == other.type && value == other.value
    }

    override fun hashCode(): Int {
        // Mixes the fields as type * 31 plus the item's hash, so type 2 with item hash 5 gives 67.
        return type * 31 + value.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ResourceLookup.decode(byteArrayOf(), 36)).append(type)
            .append(ResourceLookup.decode(byteArrayOf(), 110)).append(value)
        return TextHelper.appendAndBuild(byteArrayOf(), 56, builder)
    }
}
