/*
 * Holds app-wide defaults for the bottom text color resource and the text size, which any code can
 * reassign.
 */
package app.nav.item

import app.ui.R

object NavStyle {
    @JvmField
    var bottomTextRes: Int = R.color.kits_bottom_text

    @JvmField
    var textSize: Float = 14f

    init {
        o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 69)
    }
}
