package ui.format

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Formats an animated value as text that reads back with toFloat() (at most two decimals). */
class ValueFormatter private constructor() {

    private val format = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))

    fun format(value: Float): String = synchronized(format) { format.format(value.toDouble()) }

    companion object {
        private val shared by lazy { ValueFormatter() }

        @JvmStatic
        fun getInstance(): ValueFormatter = shared
    }
}
