/*
 * Logs an event labelled from the model's media type, using the same 2, 4 and default label
 * mapping as the clean dialog. It then pushes 1 into the model's displayState, after the event is
 * logged.
 */
package app.cylelor.ui

import app.runtime.text.codec.TextCodec
import app.cleanup.junk.classify.report.CleanStatsReporter
import o0OoOOo0.oOOo0o0.o00OOOO0

class ShowVideoCleanLambda(val fragment: CyleLorFragment) : () -> Unit {
    override fun invoke() {
        val mediaType = CyleLorFragment.getCleanModel(fragment).mediaType
        val eventName = o00OOOO0.ooO0OO0O(byteArrayOf(), 55)
        val typeName = if (mediaType != 2) {
            if (mediaType != 4) o00OOOO0.ooO0OO0O(byteArrayOf(), 228) else TextCodec.decode(byteArrayOf(), 162)
        } else {
            o00OOOO0.ooO0OO0O(byteArrayOf(), 67)
        }
        CleanStatsReporter.logEvent(eventName, typeName)
        CyleLorFragment.getCleanModel(fragment).displayState.update(1)
    }
}
