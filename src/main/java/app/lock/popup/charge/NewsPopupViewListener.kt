/*
 * Wires the close-news item inside an EasyPopup view. On init it sets the item's label and
 * attaches a click handler. A click logs an event through a request from ConfigFetcher, dismisses
 * the popup, and then shows an AppCompat alert dialog built on the fragment's context. The
 * dialog's positive button hands off to FinishOnClickListener and its negative button to
 * NoOpClickListener. Both buttons are recolored only after show(), once they exist.
 */
package app.lock.popup.charge

import android.content.DialogInterface
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.tz.gg.zz.lock.v.popup.EasyPopup

import app.util.text.codec.lookup.ResourceLookup
import app.lock.kl.ConfigConstants as ConfigFetcher
import androidx.appcompat.R.style as StyleIds
import app.ad.response.ViewIds
import cipher.strings.StringCipher

class NewsPopupViewListener(private val fragment: ChargePopupFragment) : EasyPopup.OnViewListener {

    override fun initViews(view: View, popup: EasyPopup) {
        // The found view is cast to TextView so its text can be set, and it fails if the item is
        // some other view type.
        val closeNews = view.findViewById<View>(ViewIds.pw_item_close_news) as TextView
        closeNews.text = ResourceLookup.decode(byteArrayOf(), 164)
        closeNews.setOnClickListener {
            val tracker = ConfigFetcher.createDefaultRequest()
            val bytes = byteArrayOf()
            // Undo the chained XOR, then apply the key to the first byte
            for (i in bytes.size - 1 downTo 1) {
                // The walk runs from the last index down, so each byte is XORed with its
                // predecessor while that predecessor still holds its stored value; with stored
                // bytes [5, 3], the second byte becomes 6 before the first is touched.
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // Index 0 is keyed only when the array has content, so an empty array passes through
            // both steps unchanged.
            if (bytes.isNotEmpty()) bytes[0] = (14 xor bytes[0].toInt()).toByte()
            tracker.log(String(bytes, Charsets.UTF_8))

            // The popup is dismissed before the dialog is built, so the two are never on screen
            // together.
            popup.dismiss()

            val tag = ChargePopupFragment.TAG
            val builder = AlertDialog.Builder(fragment.requireContext(), StyleIds.Theme_AppCompat_Light_Dialog_Alert)
            builder.setTitle(StringCipher.decode(byteArrayOf(), 188))
            builder.setMessage(StringCipher.decode(byteArrayOf(), 182))
            builder.setPositiveButton(StringCipher.decode(byteArrayOf(), 63), FinishOnClickListener(fragment))
            builder.setNegativeButton(ResourceLookup.decode(byteArrayOf(), 218), NoOpClickListener)

            val dialog = builder.create()
            dialog.show()
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(255 shl 24)

            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(255 shl 24)
        }
    }
}
