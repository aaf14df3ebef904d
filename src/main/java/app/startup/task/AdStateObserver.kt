/*
 * Handles an ad configuration delivery for the splash fragment, but only if it claims the shared
 * timeout flag first. Success loads an ad into the container with AdStateHandler receiving
 * updates; failure emits -3 and removes the fragment.
 */
package app.startup.task

import ad.loader2.AdLoader
import app.model.data.Response2
import app.startup.task.databinding.OpenLayoutSplashAdBinding
import app.util.text.codec.lookup.ResourceLookup
import androidx.lifecycle.Observer

class AdStateObserver(
    private val fragment: SplashAdFragment,
) : Observer<Any> {
    override fun onChanged(value: Any) {
        val response = value as Response2<*>
        // False means the timer or an earlier delivery already claimed the flag, so this one is
        // dropped; a null flag lets it through.
        if (fragment.adTimeoutFlag?.timedOut?.compareAndSet(false, true) == false) return

        if (response.isSuccess) {
            val adLoader = AdLoader.getInstance()
            adLoader.loadInContainer(
                ResourceLookup.lookup(byteArrayOf(), 70),
                (fragment.binding as OpenLayoutSplashAdBinding).adContainer,
                fragment.viewLifecycleOwner,
                AdStateHandler(fragment),
            )
        } else {
            fragment.btnInterfaceObserver.emitResult(-3)
            SplashAdFragment.showSplashAd(fragment)
        }
    }
}
