/*
 * Redraws the home header fragment whenever a new Config arrives, choosing what to show from its
 * retries value. Before branching, every update is stored in the fragment's viewState and
 * lastRetries. A value of 105 applies the score at once, and 102 applies it after a two-second
 * delay. For 100 and 101 the header switches to the shown view with a red top background, size
 * text and a spinning icon. Any other value restores the header.
 */
package app.cleanup.home.menu

import android.view.View
import androidx.lifecycle.Observer
import app.base.ui.common.ext.resource.LifecycleObserverKt
import app.storage.util.ScopeLauncher
import app.model.data.Config
import app.cleanup.feature.home.R
import app.cleanup.feature.home.databinding.HomeHeaderBinding
import app.util.file.FileUtils
import com.vellafen.baselib.view.anim.RotationAnimator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import support.strings.StringDecoder

class HeaderStateObserver<T>(val fragment: HomeHeaderFragment) : Observer<T> {

    override fun onChanged(t: T) {
        // The cast throws ClassCastException if the observed value is not a Config.
        val config = t as Config
        fragment.viewState = config
        val retries = config.retries
        fragment.lastRetries = retries
        when (retries) {
            105 -> {
                fragment.applyHeaderScore(config.callback)
            }
            100, 101 -> {
                val callback = config.callback
                (fragment.mBinding as HomeHeaderBinding).run {
                    hiddenView.visibility = View.GONE
                    shownView.visibility = View.VISIBLE
                    topBg.background = LifecycleObserverKt.getDrawable(R.drawable.img_home_top_red_bg)
                    titleText.text = StringDecoder.decode(byteArrayOf(), 20)
                    subtitleText.text = StringDecoder.decode(byteArrayOf(), 212)
                    // When the callback is null, both the number and unit text are built from 0.
                    sizeText.text = FileUtils.formatNumber(callback?.version ?: 0L)
                    unitText.text = FileUtils.sizeUnit(callback?.version ?: 0L)

                    // Create the spinning icon animation once, afterwards only restart it when stopped
                    val animator = fragment.animator
                    if (null == animator) {
                        // run starts the new animator and returns it, so the stored field holds
                        // the started instance and is reused on later updates.
                        fragment.animator = RotationAnimator(fragment.viewLifecycleOwner.lifecycle, iconView, 2000L, 360f, 0f).run {
                            start()
                            this
                        }
                    } else if (animator.animator.isRunning.not()) {
                        animator.start()
                    }

                }
            }
            102 -> {
                // Wait two seconds off the main thread, then show the score
                ScopeLauncher.launch {
                    withContext(Dispatchers.IO) { delay(2000) }
                    // The coroutine captures config at launch, so after the delay it applies this
                    // update's callback even if a newer Config has arrived in the meantime.
                    fragment.applyHeaderScore(config.callback)
                }

            }
            else -> {
                fragment.restoreHeader()
            }
        }
    }

}
