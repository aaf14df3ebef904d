/*
 * Hides the video-clean view. It logs an event labelled from the page index, where 2, 4 and any
 * other value each pick a label. It then sets the model's pageNumbers to 8.
 */
package app.cylelor.ui

import app.runtime.text.codec.TextCodec
import app.cleanup.junk.classify.report.ReportHelper as CleanStatsReporter
import com.vellafen.module.cyleLor.VideoCleanFragment
import o0OoOOo0.oOOo0o0.o00OOOO0

class HideVideoCleanLambda(val fragment: VideoCleanFragment) : () -> Unit {
    override fun invoke() {
        val mediaType = fragment.mModel.pageIndex
        val eventName = TextCodec.decode(byteArrayOf(), 191)
        val typeName = if (mediaType != 2) {
            if (mediaType != 4) o00OOOO0.ooO0OO0O(byteArrayOf(), 228) else TextCodec.decode(byteArrayOf(), 162)
        } else {
            o00OOOO0.ooO0OO0O(byteArrayOf(), 67)
        }
        CleanStatsReporter.logEventWithKey(eventName, typeName)
        fragment.mModel.pageNumbers.value = 8
    }
}
