/*
 * Handles ItemListener callbacks for a popup flow. Binding an item reports an event through
 * PopupHelper.reportEvent, and selecting one asks PopupHelper.showPopup to open the dialog. The
 * added, removed, create, pause and active notifications each log a decoded label through
 * AppLifecycleDispatcher.logEvent. Adding an item also disables the host when the context is a
 * PopupHost. Unbind, resume and destroy do nothing.
 */
package app.ui.lifecycle.popup

import android.content.Context
import app.debug.support.AppLifecycleDispatcher
import app.host.popup.PopupHost
import app.util.text.codec.lookup.ResourceLookup
import app.ui.transition.ItemDescriptor
import app.ui.transition.ItemListener
import app.ad.request.AdRequest

internal class PopupCallbacks : ItemListener {

    override fun onItemBound(context: Context, item: ItemDescriptor) {
        PopupHelper.reportEvent(item, ResourceLookup.decode(byteArrayOf(), 149))
    }

    /**
     * Unbinding needs no action, unlike binding, which reports an event.
     */
    override fun onItemUnbound(context: Context, item: AdRequest) {
    }

    override fun onItemAdded(context: Context, item: AdRequest) {
        // Reverse the chained XOR over the encoded bytes
        val bytes = byteArrayOf()
        // Walks from the last index down to 1, so each byte is combined with its predecessor while
        // that predecessor still holds its encoded value. Ascending order would use bytes that
        // were already restored.
        var index = 19
        while (index >= 1) {
            val prev = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[prev].toInt()).toByte()
            index = prev
        }
        // Byte 0 has no predecessor, so it is restored with a fixed constant instead. This happens
        // only after the loop, because every later byte depended on its encoded value.
        bytes[0] = (10 xor bytes[0].toInt()).toByte()
        AppLifecycleDispatcher.logEvent(String(bytes, Charsets.UTF_8))
        // Only a PopupHost context can be switched off here; any other Context just gets the log
        // entry.
        if (context is PopupHost) {
            context.setEnabled(false)
        }
    }

    override fun onItemRemoved(context: Context, item: AdRequest) {
        // Reverse the chained XOR over the encoded bytes
        val bytes = byteArrayOf()
        var index = 18
        while (index >= 1) {
            val prev = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[prev].toInt()).toByte()
            index = prev
        }
        bytes[0] = (53 xor bytes[0].toInt()).toByte()
        AppLifecycleDispatcher.logEvent(String(bytes, Charsets.UTF_8))
    }

    override fun onItemSelected(context: Context, item: ItemDescriptor) {
        PopupHelper.showPopup(context)
    }

    override fun setActive(active: Boolean) {
        // The label is logged only on activation; deactivation is silent.
        if (active) {
            // Reverse the chained XOR over the encoded bytes
            val bytes = byteArrayOf()
            var index = 23
            while (index >= 1) {
                val prev = index - 1
                bytes[index] = (bytes[index].toInt() xor bytes[prev].toInt()).toByte()
                index = prev
            }
            bytes[0] = (242 xor bytes[0].toInt()).toByte()
            AppLifecycleDispatcher.logEvent(String(bytes, Charsets.UTF_8))
        }
    }

    override fun onCreate() {
        // Reverse the chained XOR over the encoded bytes
        val bytes = byteArrayOf()
        var index = 22
        while (index >= 1) {
            val prev = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[prev].toInt()).toByte()
            index = prev
        }
        bytes[0] = (218 xor bytes[0].toInt()).toByte()
        AppLifecycleDispatcher.logEvent(String(bytes, Charsets.UTF_8))
    }

    override fun onResume() {
    }

    override fun onPause() {
        // Reverse the chained XOR over the encoded bytes
        val bytes = byteArrayOf()
        var index = 21
        while (index >= 1) {
            val prev = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[prev].toInt()).toByte()
            index = prev
        }
        bytes[0] = (122 xor bytes[0].toInt()).toByte()
        AppLifecycleDispatcher.logEvent(String(bytes, Charsets.UTF_8))
    }

    override fun onDestroy() {
    }
}
