/*
 * A stateless marker class whose equals and hashCode treat all instances as the same.
 */
package app.feature.core.common.model

import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper

// Carries no state: every instance equals every other one.
class Placeholder {
    override fun toString(): String {
        val builder = StringBuilder()
        // Each append writes a fixed value, zero or null, so the text never depends on the
        // instance.
        TextHelper.appendInt(byteArrayOf(), 241, builder, 0)
        TextHelper.appendRef(byteArrayOf(), 201, builder, null)
        TextHelper.appendText(byteArrayOf(), 194, builder, null)
        TextHelper.appendRef(byteArrayOf(), 146, builder, null)
        return TextHelper.finish(byteArrayOf(-28), 205, builder)
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is Placeholder
    }

    /**
     * type is always 0 and every step adds 0, so the result is always 0, which matches equals.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0
        return result
    }

    val type: Int
        get() = 0

}
