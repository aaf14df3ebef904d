/*
 * Logs a report event under one fixed decoded key, with a value chosen by the fragment model's
 * pageIndex: 2, 4 or any other. It then sets pageNumbers to 2.
 */
package app.cylelor.ui

import app.cleanup.junk.classify.report.ReportHelper
import codec.strings.StringDecoder
import com.vellafen.module.cyleLor.VideoCleanFragment
import support.text.TextDecoder

class CleanStateAction(val fragment: VideoCleanFragment) : () -> Unit {

    override fun invoke() {
        when (fragment.mModel.pageIndex) {
            2 -> {
                ReportHelper.logEventWithKey(StringDecoder.decode(byteArrayOf(), 65), StringDecoder.decode(byteArrayOf(), 67))
            }

            4 -> {
                ReportHelper.logEventWithKey(StringDecoder.decode(byteArrayOf(), 65), TextDecoder.decode(byteArrayOf(), 162))
            }

            else -> {
                ReportHelper.logEventWithKey(StringDecoder.decode(byteArrayOf(), 65), StringDecoder.decode(byteArrayOf(), 228))
            }
        }
        // This runs after the event in every branch, including the else case.
        fragment.mModel.pageNumbers.value = 2
    }
}
