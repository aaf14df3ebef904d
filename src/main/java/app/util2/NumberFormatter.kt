/*
 * Formats a float with a format string built from decoded text and the precision.
 */
package app.util2

import support.strings.StringDecoder

object NumberFormatter {
    @JvmStatic
    fun formatFloat(value: Float, precision: Int): String {
        val formatSpecifier =
            StringDecoder.decode(ByteArray(0), 86) +
                    precision +
                    ""
        // Uses the default locale, so separators can vary by device.
        return String.format(formatSpecifier, value)
    }
}
