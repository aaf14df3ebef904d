/*
 * Declares data callbacks and a view callback that adds readiness, title, message and visibility
 * events. It also provides one AdConfig whose SDK type is set from a decoded string.
 */
package app.ad.response

import ad.config.AdConfig
import core.text.TextCipher

interface TabViewCallbacks {
    interface DataCallback {
        fun onDataLoaded(data: Any?)

        fun onDataChanged(data: Any?)
    }

    interface ViewCallback : DataCallback {
        fun onReady()

        fun onTitleChanged(title: String)

        fun onMessage(message: String)

        fun onShown()

        fun onHidden()

        fun onClosed()
    }

    companion object {
        val defaultConfig: AdConfig = AdConfig().apply {
            setSdkType(TextCipher.decode(byteArrayOf(), 133))
        }
    }
}
