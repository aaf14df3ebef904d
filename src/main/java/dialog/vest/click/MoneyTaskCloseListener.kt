/*
 * Logs an event, then closes the money-task dialog with plain dismiss. Unlike the ad path, it sets
 * no result code.
 */
package dialog.vest.click

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import app.debug.support.AppLifecycleDispatcher

class MoneyTaskCloseListener(val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        AppLifecycleDispatcher.logEvent(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 50))
        dialog.dismiss()
    }
}
