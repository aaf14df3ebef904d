/*
 * Toggles an EasyPopup anchored to an image view, logging a separate event name for opening and
 * for closing.
 */
package app.ads.nativead.view

import android.view.View
import android.widget.ImageView
import app.lock.kl.ConfigConstants as ConfigFetcher
import com.tz.gg.zz.lock.v.popup.EasyPopup

class PopupToggleClickListener(
    private val popup: EasyPopup,
    private val imageView: ImageView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Which branch runs depends on the popup's current visibility, so one click handler serves
        // as both open and close.
        if (!popup.isShowing()) {
            val bytes = byteArrayOf()
            // The event name is built by XORing each byte with its predecessor from the end
            // downward, then XORing the first byte with a constant.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 78).toByte()
            ConfigFetcher.createEventChannel().log(String(bytes))
            popup.showAtAnchorView(imageView, 2, 0)
            // The anchor view is disabled right after the popup is shown, so further taps on it
            // are blocked.
            imageView.setEnabled(false)
        } else {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 107).toByte()
            ConfigFetcher.createEventChannel().log(String(bytes))
            popup.dismiss()
        }
    }
}
