/*
 * Dialog button listener that does nothing, used for the dismissing button.
 */
package app.ads.nativead.view

import android.content.DialogInterface

object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        /* intentionally empty */
    }
}
