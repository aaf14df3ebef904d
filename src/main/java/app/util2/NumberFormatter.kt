package app.util2

import app.text.codec.StringDecoder

object NumberFormatter {
    @JvmStatic
    fun formatFloat(value: Float, precision: Int): String {
        val formatSpecifier =
            StringDecoder.decode(ByteArray(0), 86) +
                    precision +
                    ""
        return String.format(formatSpecifier, value)
    }
}
