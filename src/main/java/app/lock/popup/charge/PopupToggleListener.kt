/*
 * Toggles an EasyPopup from clicks on an ImageView. When the popup is hidden, a click logs an
 * event, shows the popup anchored to the image and disables the image. When the popup is showing,
 * a click logs a different event and dismisses it. Each branch builds its log text with the same
 * backward chained XOR and differs only in the key applied to the first byte.
 */
package app.lock.popup.charge

import android.view.View
import android.widget.ImageView

import com.tz.gg.zz.lock.v.popup.EasyPopup

import app.lock.kl.ConfigConstants as ConfigFetcher

class PopupToggleListener(
        private val popup: EasyPopup,
        private val imageView: ImageView
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!popup.isShowing()) {
            val tracker = ConfigFetcher.createDefaultRequest()
            val bytes = byteArrayOf()
            // Undo the chained XOR, then apply the key to the first byte
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 38).toByte()
            tracker.log(String(bytes, Charsets.UTF_8))
            popup.showAtAnchorView(imageView, 2, 0)
            // The image is disabled here, and nothing in this listener enables it again.
            imageView.isEnabled = false
        } else {
            val tracker = ConfigFetcher.createDefaultRequest()
            val bytes = byteArrayOf()
            // This is the same backward walk as the show branch; only the first-byte key differs,
            // 166 instead of 38.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 166).toByte()
            tracker.log(String(bytes, Charsets.UTF_8))
            popup.dismiss()
        }
    }
}
