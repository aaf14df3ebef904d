/*
 * Handles the secondary button: it reports the dismissal to the owner's listener once, then logs
 * an event with a copy of the view model's adParams plus one extra entry.
 */
package app.scenes.batterypre.ui

import android.view.View
import app.debug.support.AppLifecycleDispatcher

class ClickListener(private val owner: BatteryPreFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.onDismissListener?.consume(owner, true, 2)
        owner.onDismissListener = null
        // toMutableMap makes a new map, so the extra entry leaves the view model's adParams
        // unchanged.
        val sdkParams = owner.viewModel.adParams.toMutableMap()
        sdkParams.put(
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 109),
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 85)
        )
        // the string is decoded in place
        val bs = byteArrayOf()
        // Walks down from the last byte, xoring each with the still-unchanged byte before it;
        // index 0 is then xored with a fixed value.
        var i1 = bs.size - 1
        while (i1 >= 1) {
            val b = bs[i1]
            val i = i1 - 1
            bs[i1] = (b.toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        if (bs.isNotEmpty()) bs[0] = (129.toByte().toInt() xor bs[0].toInt()).toByte()
        AppLifecycleDispatcher.instance.logEventWithParams(String(bs, Charsets.UTF_8), sdkParams)
    }
}
