/*
 * Holds a shared, nullable companion slot for a factory that builds a Fragment from an Int and an
 * Options2 bundle of config and flags.
 */
package app.channel.fragment

import androidx.fragment.app.Fragment
import ad.config.AdConfig
import io.reactivex.rxjava3.functions.BiFunction

class FragmentCache constructor() {
    class Options2 constructor(@JvmField val request: AdConfig,
                               @JvmField val retain: Boolean,
                               @JvmField val prefetch: Boolean) {
        @JvmField var added = false
    }

    companion object {
        @JvmField var entries: BiFunction<Int, Options2, Fragment>? = null
    }
}
