/*
 * Receives the close result of an ad and either resumes the waiting coroutine with it or, while an
 * ad is loaded, stores it on the activity so that AdLoadingObserver can deliver it after its
 * dialog closes.
 */
package scenes.adloading

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import support.strings.StringDecoder
import app.dialog.LogHelper
import app.model.data.Consumer
import app.util.text.codec.lookup.ResourceLookup
import nly.os.scenes.ScenesActivity

class ContinuationResumer<T>(
    val owner: ScenesActivity,
    val continuation: Continuation<Boolean>
) : Consumer<Boolean> {
    override fun accept(isClose: Boolean) {
        LogHelper.logInfo(
            ResourceLookup.lookup(byteArrayOf(), 147),
            StringDecoder.decode(byteArrayOf(), 188) + isClose
        )
        val owner = this.owner
        val continuation = this.continuation
        val isClosedNotNull = isClose
        val scenesActivity = owner
        // While the ad is loaded, keep the result for later; otherwise resume right away
        if (scenesActivity.viewModel.adLoaded.value == true) {
            // isEntering marks that a result is waiting, and isFirstLaunch holds that result.
            scenesActivity.isEntering = true
            scenesActivity.isFirstLaunch = isClosedNotNull
        } else {
            // A Kotlin continuation may be resumed only once; a second resume throws
            // IllegalStateException.
            continuation.resume(isClosedNotNull)
        }
    }
}
