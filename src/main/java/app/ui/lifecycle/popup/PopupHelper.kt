/*
 * Provides popup helpers used by PopupCallbacks. reportEvent packs an item's identifier, note and
 * a label into an ordered map and broadcasts it. showPopup opens an AdDialogFragment on a
 * FragmentActivity, but only when the activity is alive and RESUMED. Results from the dialog go to
 * the private PopupLogger, which writes each one out as a warning.
 */
package app.ui.lifecycle.popup

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.debug.support.AppLifecycleDispatcher
import app.util.text.codec.lookup.ResourceLookup
import app.ui.transition.ItemDescriptor
import app.ad.model.AdRecord
import app.ad.request.AdRequest
import app.model.data.Consumer
import app.about.feedview.AdDialogFragment.AdDialogArgs
import app.about.feedview.AdDialogFragment
import app.crash.report.LogHelper
import o0OoOOo0.oOOo0o0.o00OOOO0

internal object PopupHelper {

    init {
        ResourceLookup.decode(byteArrayOf(), 116)
    }

    @JvmStatic
    fun reportEvent(item: ItemDescriptor, label: String) {
        val payload = LinkedHashMap<String, String>()
        // A null identifier is stored as an empty string, so every payload value is non-null.
        // LinkedHashMap keeps the three entries in insertion order.
        payload[ResourceLookup.decode(byteArrayOf(), 62)] = item.identifier ?: ""
        payload[ResourceLookup.decode(byteArrayOf(), 181)] = item.note
        payload[o00OOOO0.ooO0OO0O(byteArrayOf(), 174)] = label
        AppLifecycleDispatcher.broadcast(ResourceLookup.decode(byteArrayOf(), 186), payload)
    }

    @JvmStatic
    fun showPopup(context: Context) {
        // Non-fragment contexts have no supportFragmentManager, so they are logged, with the
        // context in the message, and skipped.
        if (context !is FragmentActivity) {
            LogHelper.logWarning(
                ResourceLookup.decode(byteArrayOf(), 197),
                ResourceLookup.decode(byteArrayOf(), 217) + context + ResourceLookup.decode(byteArrayOf(), 232)
            )
            return
        }
        if (context.isDestroyed || context.isFinishing) return
        // Any state other than RESUMED, such as STARTED after onPause, returns without showing
        // anything.
        if (context.lifecycle.currentState != Lifecycle.State.RESUMED) return
        // Reverse the chained XOR over the encoded bytes
        val bytes = byteArrayOf()
        var index = 8
        // The isNotEmpty checks here and below skip decoding entirely when the array holds no
        // bytes.
        while (index >= 1 && bytes.isNotEmpty()) {
            val prev = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[prev].toInt()).toByte()
            index = prev
        }
        if (bytes.isNotEmpty()) bytes[0] = (147 xor bytes[0].toInt()).toByte()
        val tag = String(bytes, Charsets.UTF_8)
        // The same tag names the dialog and, with a prefix, the fragment manager tag used to show
        // it.
        val args = AdDialogArgs(tag, true, false, false)
        val fragment = AdDialogFragment.create(args, PopupLogger)
        fragment.showForResult(context.supportFragmentManager, ResourceLookup.decode(byteArrayOf(), 133) + tag).subscribe()
    }

    private object PopupLogger : Consumer<AdRecord<AdRequest>> {
        override fun accept(value: AdRecord<AdRequest>) {
            val tag = ResourceLookup.decode(byteArrayOf(), 170)
            // Reverse the chained XOR over the encoded bytes
            val bytes = byteArrayOf()
            var index = 12
            while (index >= 1 && bytes.isNotEmpty()) {
                val prev = index - 1
                bytes[index] = (bytes[index].toInt() xor bytes[prev].toInt()).toByte()
                index = prev
            }
            if (bytes.isNotEmpty()) bytes[0] = (212 xor bytes[0].toInt()).toByte()
            LogHelper.logWarning(
                tag,
                String(bytes, Charsets.UTF_8) + ResourceLookup.decode(byteArrayOf(), 99) + value
            )
        }
    }
}
