package app.cylelor.ui

import app.cleaner.cylelor.stats.screen.ScreenReporter
import app.util.text.codec.lookup.ResourceLookup
import support.strings.StringDecoder

class HideProgressAction(val fragment: CleanDocumentFragment) : () -> Unit {
    override fun invoke() {
        val sport: String
        val type: Int = CleanDocumentFragment.modelOf(fragment).type
        sport = StringDecoder.decode(byteArrayOf(), 186)
        val event: String
        when (type) {
            2 -> {
                event = StringDecoder.decode(byteArrayOf(), 67)
            }

            4 -> {
                event = ResourceLookup.lookup(byteArrayOf(), 162)
            }

            else -> {
                event = StringDecoder.decode(byteArrayOf(), 228)
            }
        }

        ScreenReporter.logScreen(sport, event)

        CleanDocumentFragment.modelOf(fragment).runtime.setVisibility(8)
    }
}
