/*
 * Handles a tap on the pre-scene button: logs an event with a copy of the ad parameters plus one
 * decoded entry, then passes the feature's ready flag to the fragment's pending callback and
 * clears it.
 */
package app.scenes.pre

import android.view.View
import app.debug.support.AppLifecycleDispatcher
import app.util.text.codec.lookup.ResourceLookup
import support.strings.StringDecoder

class ClickListener(val fragment: ScenesPreFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val params = fragment.viewModel.adParams.toMutableMap()
        params[ResourceLookup.lookup(byteArrayOf(), 151)] = StringDecoder.decode(byteArrayOf(), 247)
        // Undo the XOR chain over the bytes to get the event name.
        val bytes = byteArrayOf()
        var index = bytes.size - 1
        // Walking downward keeps bytes[previous] still encoded when each byte is XORed with it; an
        // empty array skips everything.
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 0x81).toByte()
        AppLifecycleDispatcher.instance.logEventWithParams(String(bytes, Charsets.UTF_8), params)
        val fingerEnabled = fragment.viewModel.adRequest.feature.ready
        fragment.pendingCallback?.consume(fragment, fingerEnabled)
        fragment.pendingCallback = null
    }
}
