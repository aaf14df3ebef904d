/*
 * Ties a mutable on/off flag to a ListItem config and a Session target. Equality compares config
 * by value but target by identity, and hashCode matches this by using System.identityHashCode. As
 * a result, two states that point at equal but distinct Session objects are unequal.
 */
package app.data.model

import app.model.data.ListItem
import app.text.format.core.impl.StringFormatter
import app.util.text.codec.lookup.ResourceLookup

class ToggleState(@JvmField var enabled: Boolean, config: ListItem, target: Session) {
    @JvmField
    val config: ListItem
    @JvmField
    val target: Session

    init {
        this.config = config
        this.target = target
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is ToggleState) {
            false
        } else {
            val state: ToggleState = other
            if (this.enabled != state.enabled || this.config != state.config || this.target !== state.target
            ) false else true
        }
    }

    override fun hashCode(): Int {
        // enabled counts as 1 or 0. Because it is a var, flipping it changes the hash of an
        // existing instance.
        var result: Int = if (this.enabled) 1 else 0
        result = result * 31 + this.config.hashCode()
        return result * 31 + System.identityHashCode(this.target)
    }

    override fun toString(): String {
        // The text ends with target.sessionName, not with the whole Session.
        return StringFormatter.render(byteArrayOf(), 66, StringBuilder().append(ResourceLookup.lookup(byteArrayOf(), 101)).append(this.enabled).append(
            ResourceLookup.lookup(byteArrayOf(), 160)).append(this.config).append(
            ResourceLookup.lookup(byteArrayOf(), 186)).append(this.target.sessionName))
    }
}
