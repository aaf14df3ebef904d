/*
 * Wires the close item inside the popup's layout. Tapping it logs an event, dismisses the popup
 * and opens a confirmation dialog on the fragment. The positive button leads to
 * FinishActivityListener, which ends the host activity, and the negative button only closes the
 * dialog.
 */
package app.ads.nativead.view

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.R.style as StyleIds
import app.ad.response.ViewIds
import app.lock.kl.ConfigConstants as ConfigFetcher
import app.util.text.codec.lookup.ResourceLookup
import com.tz.gg.zz.lock.v.popup.EasyPopup

class PopupViewInitializer(private val fragment: EmptyScreenFragment) :
    EasyPopup.OnViewListener {
    override fun initViews(view: View, easyPopup: EasyPopup) {
        // The item is looked up by ID in the inflated popup view, so the layout must contain this
        // ID or the listener setup fails.
        val pw_item_close_cardscreen = view.findViewById<View>(ViewIds.pw_item_close_cardscreen)
        pw_item_close_cardscreen.setOnClickListener { view1 ->
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (89 xor bytes[0].toInt()).toByte()
            ConfigFetcher.createEventChannel().log(String(bytes))
            // The popup is dismissed before the dialog is built, so the two are never shown
            // together.
            easyPopup.dismiss()

            fragment.run {
                // requireContext throws if the fragment is no longer attached when the item is
                // tapped.
                AlertDialog.Builder(requireContext(), StyleIds.Theme_AppCompat_Light_Dialog_Alert)
                    .also {
                        it.setTitle(
                            ResourceLookup.decode(byteArrayOf(), 148)
                        )
                        it.setMessage(
                            ResourceLookup.decode(byteArrayOf(), 204)
                        )
                        // Inside run, this refers to the fragment, which FinishActivityListener
                        // uses to reach its activity.
                        it.setPositiveButton(
                            ResourceLookup.decode(byteArrayOf(), 39),
                            FinishActivityListener(this)
                        )
                        it.setNegativeButton(
                            ResourceLookup.decode(byteArrayOf(), 144),
                            NoOpClickListener
                        )
                        // show both creates and displays the dialog; the builder is not kept
                        // afterward.
                        it.show()
                    }
            }
        }
    }
}
