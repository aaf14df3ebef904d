/*
 * Runs as a no-argument function. It logs a screen report whose event string is picked from the
 * model's page index, then sets the model's pageNumbers value to 8.
 */
package app.cylelor.ui

import app.cleanup.junk.classify.report.ReportHelper as ScreenReporter
import app.util.text.codec.lookup.ResourceLookup
import support.strings.StringDecoder

class HideProgressAction(val fragment: CleanDocumentFragment) : () -> Unit {
    override fun invoke() {
        val sport: String
        val type: Int = fragment.mModel.pageIndex
        sport = StringDecoder.decode(byteArrayOf(), 186)
        val event: String
        // Pages 2 and 4 each get their own event, and every other index falls to the default
        // branch.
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

        fragment.mModel.pageNumbers.value = 8
    }
}
