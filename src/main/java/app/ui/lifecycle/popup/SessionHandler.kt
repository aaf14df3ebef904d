/*
 * Responds to item-listener callbacks. Lifecycle and activation hooks do nothing, a bound item is
 * reported through PopupHelper, and a selected item opens a popup. Added or removed items log a
 * line through AppLifecycleDispatcher after rebuilding its text from a byte array.
 */
package app.ui.lifecycle.popup

import support.strings.StringDecoder
import android.content.Context
import app.debug.support.AppLifecycleDispatcher
import app.ad.request.AdRequest as ItemEntry
import app.ui.transition.ItemDescriptor
import app.ui.transition.ItemListener

class SessionHandler : ItemListener {
    override fun onCreate() {}

    override fun onPause() {}

    override fun onDestroy() {}

    override fun onResume() {}

    override fun setActive(active: Boolean) {}

    override fun onItemBound(context: Context, item: ItemDescriptor) {
        PopupHelper.reportEvent(item, StringDecoder.decode(byteArrayOf(), 184))
    }

    override fun onItemSelected(context: Context, item: ItemDescriptor) {
        PopupHelper.showPopup(context)
    }

    override fun onItemUnbound(context: Context, item: ItemEntry) {
    }

    override fun onItemRemoved(context: Context, item: ItemEntry) {
        val bytes = byteArrayOf()
        // Undo the chained XOR from the end, then unmask the first byte
        for (index in 11 downTo 1) {
            // Walking downward combines each byte with its predecessor before that predecessor is
            // changed, as a chained encoding needs; walking upward would mix in bytes that were
            // already restored.
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 28).toByte()
        AppLifecycleDispatcher.INSTANCE.logEvent(String(bytes, Charsets.UTF_8))
    }

    override fun onItemAdded(context: Context, item: ItemEntry) {
        val bytes = byteArrayOf()
        // Undo the chained XOR from the end, then unmask the first byte
        for (index in 12 downTo 1) {
            // Same scheme as onItemRemoved, but over thirteen bytes (indices 12 down to 0) and
            // with a different mask for the first byte.
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 111).toByte()
        AppLifecycleDispatcher.INSTANCE.logEvent(String(bytes, Charsets.UTF_8))
    }
}
