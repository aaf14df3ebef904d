/*
 * Logs fixed events: each method decodes its own event text and hands it to
 * AppLifecycleDispatcher.logEvent. The methods share no state and can be called in any order.
 */
package app.storage.mmkv

import android.content.Context
import app.debug.support.AppLifecycleDispatcher
import app.base.core.di.component.holder.AppComponentHolder
import support.strings.StringDecoder
import support.text.TextDecoder

object ActionReporter {
    /**
     * Looked up from the app component on every read, not cached.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    /**
     * Only this method decodes with TextDecoder; the others use StringDecoder, each with its own
     * numeric argument.
     */
    fun showNotice() {
        AppLifecycleDispatcher.logEvent(
            TextDecoder.decode(ByteArray(0), 100)
        )
    }

    fun showWarning() {
        AppLifecycleDispatcher.logEvent(
            StringDecoder.decode(ByteArray(0), 228)
        )
    }

    fun showError() {
        AppLifecycleDispatcher.logEvent(
            StringDecoder.decode(ByteArray(0), 110)
        )
    }

    fun showInfo() {
        AppLifecycleDispatcher.logEvent(
            StringDecoder.decode(ByteArray(0), 180)
        )
    }

    fun showTip() {
        AppLifecycleDispatcher.logEvent(
            StringDecoder.decode(ByteArray(0), 221)
        )
    }
}
