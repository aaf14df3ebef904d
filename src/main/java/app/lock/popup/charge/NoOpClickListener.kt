/*
 * Dialog button handler that accepts the click and does nothing else.
 */
package app.lock.popup.charge

import android.content.DialogInterface

internal object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {}
}
