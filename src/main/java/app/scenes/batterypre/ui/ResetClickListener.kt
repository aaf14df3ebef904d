/*
 * Handles a click on the reset control by firing and clearing the fragment's dismiss listener,
 * resetting the view model's ad request, then logging an analytics event whose parameters are the
 * ad parameters plus one extra entry.
 */
package app.scenes.batterypre.ui

import android.view.View
import app.debug.support.AppLifecycleDispatcher
import support.strings.StringDecoder

class ResetClickListener(private val fragment: BatteryPreFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.onDismissListener?.consume(fragment, true, 1)
        // Clearing the listener right after consuming it means each assigned listener fires at
        // most once.
        fragment.onDismissListener = null
        fragment.viewModel.adRequest.reset()

        // toMutableMap makes a new map, so the extra entry does not change the view model's
        // adParams.
        val args = fragment.viewModel.adParams.toMutableMap()
        args.put(StringDecoder.decode(ByteArray(0), 18), StringDecoder.decode(ByteArray(0), 164))
        // The event name is stored XOR-chained; undo the chain from the end
        val eventBytes = ByteArray(0)
        for (i in eventBytes.size - 1 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        if (eventBytes.isNotEmpty()) eventBytes[0] = (eventBytes[0].toInt() xor 129).toByte()
        AppLifecycleDispatcher.instance.logEventWithParams(String(eventBytes, Charsets.UTF_8), args)
    }
}
