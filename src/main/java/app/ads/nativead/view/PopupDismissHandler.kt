/*
 * Logs an event on an event channel when the popup closes, then re-enables the target image view
 * after a short delay.
 */
package app.ads.nativead.view

import android.widget.ImageView
import android.widget.PopupWindow
import app.lock.kl.ConfigConstants

class PopupDismissHandler(private val targetView: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val eventChannel = ConfigConstants.createEventChannel()
        // Obfuscated string, decoded in place
        val eventBytes = byteArrayOf()
        // Unlike the fragment's loops, this pass has no upper index cap and covers the whole
        // array.
        for (i in eventBytes.size - 1 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        if (eventBytes.isNotEmpty()) eventBytes[0] = (110 xor eventBytes[0].toInt()).toByte()
        eventChannel.log(String(eventBytes, Charsets.UTF_8))
        // Re-enables the view 200 ms after dismissal instead of at once.
        targetView.postDelayed({
            targetView.isEnabled = true
        }, 200)
    }
}
