/*
 * Logs a screen event tagged by the model's page index, then writes 16 to pageNumbers.
 */
package app.cylelor.ui

import app.cleanup.junk.classify.report.ReportHelper
import support.strings.StringDecoder
import strings.cipher.ByteDecoder

class ShowDeleteConfirmAction(val owner: CleanDocumentFragment) : () -> Unit {

    override fun invoke() {

        val mode = owner.mModel.pageIndex
        val event = ByteDecoder.decode(byteArrayOf(), 117)
        // Indexes 2 and 4 map to the same tags as the clear action, and any other index uses the
        // default.
        val type = when(mode){
            2 -> ByteDecoder.decode(byteArrayOf(), 67)
            4 -> StringDecoder.decode(byteArrayOf(), 162)
            else -> ByteDecoder.decode(byteArrayOf(), 228)
        }
        ReportHelper.logScreen( event,type );
        owner.mModel.pageNumbers.value = 16
    }

}
