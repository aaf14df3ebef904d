/*
 * Pairs a text tag with a suspending action that reports a Boolean result, plus a mutable revision
 * counter that starts at 1. Equality and hashing use only tag and action, so changing revision
 * never affects equality or set membership.
 */
package app.data.model

import app.text.format.core.impl.StringFormatter
import support.strings.StringDecoder

class NamedAction(tag: String, action: suspend () -> Boolean) {
    @JvmField
    val tag: String
    @JvmField
    var revision: Int
    @JvmField
    val action: suspend () -> Boolean

    init {
        this.tag = tag
        this.revision = 1
        this.action = action
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is NamedAction) {
            false
        } else {
            val namedAction: NamedAction = other
            // Two instances with the same tag but different action objects are unequal.
            if (this.tag != namedAction.tag || this.action != namedAction.action) false else true
        }
    }

    override fun hashCode(): Int {
        val result = this.tag.hashCode() * 31
        return result + this.action.hashCode()
    }

    override fun toString(): String {
        return StringFormatter.format(byteArrayOf(23), 62, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 76)).append(this.tag).append(StringDecoder.decode(byteArrayOf(), 59)).append(this.action))
    }
}
