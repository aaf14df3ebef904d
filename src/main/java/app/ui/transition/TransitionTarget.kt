package app.ui.transition

import support.strings.StringDecoder
import app.util.text.codec.lookup.ResourceLookup

/**
 * Keeps a scheme and path with editable text fields, and maps the scheme to a number.
 */
class TransitionTarget(
    val scheme: String,
    val path: String
) {
    var title = ""
    var subtitle = ""
    var extra = ""
    var label = ""
    var summary = ""

    /**
     * Recomputed on each read: a scheme equal to the first resolved string gives 1, the second
     * gives 2, anything else 0.
     */
    val schemeType: Int
        get() = when (scheme) {
            ResourceLookup.resolve(byteArrayOf(), 113) -> 1
            StringDecoder.decode(byteArrayOf(), 144) -> 2
            else -> 0
        }

    fun matchesSchemeType(schemeType: Int): Boolean {
        return this.schemeType == schemeType
    }
}
