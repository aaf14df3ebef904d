/*
 * PageSource pairs a name and an active flag with a no-argument callback. Equality and hashing
 * cover all three, including the callback object itself. toString builds its text from decoded
 * pieces and TextHelper.completeText.
 */
package app.model3

import app.util.text.codec.lookup.ResourceLookup
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper

/**
 * active and source are var and feed the hash, so change them only while the object is outside
 * hash-based collections.
 */
class PageSource(val name: String, var active: Boolean, var source: () -> Unit) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageSource) return false

        if (name != other.name) return false
        if (active != other.active) return false
        // Lambdas are compared as objects, so two sources whose callbacks were created separately
        // are unequal even when the code is the same.
        if (source != other.source) return false

        return true
    }

    /**
     * The order is name, then active as 1 or 0, then the callback's own hash.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (if (active) 1 else 0)
        result = 31 * result + source.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ResourceLookup.decode(byteArrayOf(), 125))
            .append(name)
            .append(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 219)).append(active)
            .append(ResourceLookup.decode(byteArrayOf(), 68)).append(source)
        return TextHelper.completeText(byteArrayOf(), 136, builder)
    }
}
