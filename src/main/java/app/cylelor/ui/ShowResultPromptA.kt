/*
 * Logs a screen event paired with a page-dependent label, then sets the model's page number to 32.
 */
package app.cylelor.ui

import app.cleanup.junk.classify.report.ReportHelper
import cipher.strings.StringCipher
import support.strings.StringDecoder

class ShowResultPromptA(private val fragment: CleanDocumentFragment) : Function0<Unit> {
    override fun invoke() {
        // Page index 2 and page index 4 each pick their own label, and every other index shares a
        // third.
        val p1 = when (fragment.mModel.pageIndex) {
            2 -> StringDecoder.decode(byteArrayOf(), 67)
            4 -> StringCipher.decode(byteArrayOf(), 162)
            else -> StringDecoder.decode(byteArrayOf(), 228)
        }
        ReportHelper
            .logScreen(StringDecoder.decode(byteArrayOf(), 117), p1)
        fragment.mModel.pageNumbers.value = 32
    }
}
