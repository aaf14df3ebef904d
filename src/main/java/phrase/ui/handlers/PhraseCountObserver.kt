/*
 * Watches an integer count and, at each nonzero multiple of four, asks AdLauncher to load an ad
 * into the fragment's child fragment manager, passing an AdStatusHandler that wraps this observer.
 */
package phrase.ui.handlers

import androidx.lifecycle.Observer
import app.ad.listener.AdLauncher
import support.strings.StringDecoder
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class PhraseCountObserver(val fragment: PhraseFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        // Fires on every fourth count, skipping zero
        if (value != 0 && value % 4 == 0) {
            AdLauncher.instance.loadAd(StringDecoder.decode(byteArrayOf(), 153), fragment.childFragmentManager, AdStatusHandler(this))
        }
    }
}
