/*
 * Holds a reassignable, nullable item list and prints it after a decoded prefix.
 */
package app.cleanup.tools.item

import app.util.text.build.BuilderText
import cipher.strings.StringCipher

data class ToolItemList(var items: List<CleanupToolItem>?) {

    override fun toString(): String {
        // A null list is appended as the text "null".
        val builder = StringBuilder().append(StringCipher.decode(byteArrayOf(), 117)).append(items)
        return BuilderText.finish(byteArrayOf(27), 50, builder)
    }
}
