/*
 * Reads the model's page index, turns it into a label, logs a screen event with that label, then
 * stores 512 in the model's pageNumbers.
 */
package app.cylelor.ui

import support.strings.StringDecoder
import app.cleanup.junk.classify.report.ReportHelper

internal class CleanActionBigLambda(private val views: CleanDocumentFragment) :
    Function0<Unit> {

    override operator fun invoke() {

        views.mModel.let {
            val type: Int = it.pageIndex
            // Indices 2 and 4 have their own labels; any other index falls to the default.
            val typeName = when (type) {
                2 -> o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 67)
                4 -> StringDecoder.decode(byteArrayOf(), 162)
                else -> o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 228)
            }

            ReportHelper.logScreen(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 117), typeName)
            it.pageNumbers.value = 512
        }


    }
}
