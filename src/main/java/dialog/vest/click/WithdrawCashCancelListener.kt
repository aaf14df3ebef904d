/*
 * Logs an event and dismisses the withdraw-cash dialog on click. No result code is set before the
 * dismissal.
 */
package dialog.vest.click

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog
import app.debug.support.AppLifecycleDispatcher

class WithdrawCashCancelListener(val dialog: WithdrawCashDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        AppLifecycleDispatcher.logEvent(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 193))
        dialog.dismiss()
    }
}
