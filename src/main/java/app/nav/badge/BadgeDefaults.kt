/*
 * Supplies one lazily built shared instance whose badge text size is read only when first needed.
 */
package app.nav.badge

class BadgeDefaults {
    @JvmField
    val textSizeLazy = lazy { BadgeStyle.textSize }

    companion object {
        @JvmField
        val defaultInstance = lazy { BadgeDefaults() }

        init {
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 157)
        }
    }
}
