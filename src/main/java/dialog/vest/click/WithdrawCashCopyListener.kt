/*
 * On click, compares a string with the withdraw button's current text, logs an event, then
 * dismisses the withdraw-cash dialog.
 */
package dialog.vest.click

import android.view.View
import app.debug.support.AppLifecycleDispatcher
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

class WithdrawCashCopyListener(val dialog: WithdrawCashDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        text(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 97), dialog.binding.btnWithdraw.getText())
        AppLifecycleDispatcher.logEvent(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 26))
        dialog.dismiss()
    }
}

/**
 * Equality here is String.equals, so a non-String CharSequence such as a SpannableString with the
 * same characters compares unequal, and a null input gives false.
 */
private fun text(nameInput: String, input: CharSequence?) = nameInput == input
