/*
 * Waits for the ad-loaded flag to become true, then after a one-second delay shows the ad dialog.
 * When the dialog closes, it clears the flag and resumes the suspended caller with the result that
 * ContinuationResumer stored on the activity while the ad was loaded.
 */
package scenes.adloading

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nly.os.scenes.ScenesActivity
import app.model.data.Consumer

class AdLoadingObserver<T>(
    val activity: ScenesActivity,
    val continuation: Continuation<Boolean>
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // Only a true value does anything; every false update is ignored.
        if (value) {
            // Detaches the observer held in resultState from adLoaded; when resultState is null,
            // nothing is removed.
            activity.resultState?.let { state ->
                activity.viewModel.adLoaded.removeObserver(state)
            }
            // The coroutine is tied to the activity's lifecycle, so the delay and the dialog are
            // dropped if the activity is destroyed first.
            activity.lifecycleScope.launch {
                delay(SHOW_AD_DELAY_MILLIS)
                activity.lazyHelper.value.post {
                    activity.viewModel.showAdDialog(
                        activity.supportFragmentManager,
                        object : Consumer<Boolean> {
                            override fun accept(isClose: Boolean) {
                                // Clearing adLoaded makes any later ContinuationResumer.accept
                                // resume at once instead of storing its result on the activity.
                                activity.viewModel.adLoaded
                                    .value = false
                                val a = activity
                                // resume with the result kept while the ad was showing
                                if (a.isEntering) {
                                    // isEntering is set only by ContinuationResumer; when it is
                                    // false, this callback does not resume the continuation.
                                    continuation.resume(a.isFirstLaunch)
                                }
                            }
                        })
                }
            }
        }
    }

    companion object {
        private const val SHOW_AD_DELAY_MILLIS = 1000L
    }
}
