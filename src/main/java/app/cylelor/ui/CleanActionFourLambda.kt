/*
 * On invocation, reads the video-clean model's page index, maps it to a label, reports a keyed
 * event carrying that label, and sets the model's pageNumbers.
 */
package app.cylelor.ui

import support.strings.StringDecoder
import app.cleanup.junk.classify.report.ReportHelper
import com.vellafen.module.cyleLor.VideoCleanFragment

internal class CleanActionFourLambda(private val fragment: VideoCleanFragment) :
    Function0<Unit> {

    override operator fun invoke() {


        this.fragment.mModel.let {
            val type: Int = it.pageIndex
            val typeName = when (type) {
                2 -> o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 67)
                4 -> StringDecoder.decode(byteArrayOf(), 162)
                else -> o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 228)
            }

            ReportHelper.logEventWithKey(StringDecoder.decode(byteArrayOf(), 147), typeName)
            // The stored value is always 4, whatever page index was read above.
            it.pageNumbers.value = 3 + 1
        }


    }
}
