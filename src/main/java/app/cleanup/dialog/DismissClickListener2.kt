/*
 * Handles a click on an AlbumDialogFragment by logging an event with a decoded name, then
 * dismissing that dialog.
 */
package app.cleanup.dialog

import android.view.View
import app.debug.support.AppLifecycleDispatcher
import app.util.text.codec.lookup.ResourceLookup

class DismissClickListener2(
    val dialog: AlbumDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        AppLifecycleDispatcher.logEvent(
            ResourceLookup.decode(byteArrayOf(), 127)
        )
        dialog.dismiss()
    }
}
