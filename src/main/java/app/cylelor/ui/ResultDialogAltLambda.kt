/*
 * Logs a screen report whose message is picked by the model's page index, then sets the page
 * numbers value to 256.
 */
package app.cylelor.ui

import app.cleanup.junk.classify.report.ReportHelper

class ResultDialogAltLambda(documentFragment: CleanDocumentFragment) :
    Function0<Unit>{
    private val document: CleanDocumentFragment = documentFragment
    override fun invoke() {
        val tag: String = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 117)
        // Page indexes 2 and 4 each pick their own message; any other index falls to the default.
        val msg: String = when (document.mModel.pageIndex) {
            2 -> o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 67)
            4 -> o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 162)
            else -> o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 228)
        }
        ReportHelper.logScreen(tag, msg)
        document.mModel.pageNumbers.value = 256
    }

}
