/*
 * Does the same steps as RedPacketCloseListener: result code -2 is stored before the dismissal
 * starts.
 */
package dialog.vest.click

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketDismissListener(val dialog: RedPacketDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
