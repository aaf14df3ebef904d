/*
 * Logs one of two events depending on the Source ordinal. The ad click listener hands this object
 * to LotteryAnimController, and ordinals other than 1 and 6 are ignored.
 */
package dialog.vest.click

import app.debug.support.AppLifecycleDispatcher
import com.mc.cpyr.lib_common.utils.Source

object SourceEventLambda : Function1<Source, Unit> {
    override fun invoke(source: Source) {
        // The branches depend on Source's declaration order.
        when (source.ordinal) {
            1 -> {
                AppLifecycleDispatcher.logEvent(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 17))
            }
            6 -> {
                AppLifecycleDispatcher.logEvent(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 135))
            }
        }
    }
}
