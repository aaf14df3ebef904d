/*
 * Holds the ints 1, 2 and 3 in a companion array that @JvmField exposes to Java as a plain static
 * field.
 */
package ads.ui.templates

class TemplateTypes {
    companion object {
        @JvmField
        val values = intArrayOf(1, 2, 3)
    }
}
