/*
 * Logger object whose tag() returns a string decoded once at initialization.
 */
package app.service.hub.fragment

import app.logging.core.Log2
import core.text.TextCipher

object FragmentTag : Log2() {
    override fun tag(): String {
        return tag
    }

    val tag: String = TextCipher.decode(byteArrayOf(), 17)
}
