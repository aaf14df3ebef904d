/*
 * Dialog button handler that records screen time with false, notifies monitor about the fragment,
 * then closes the hosting LaunchActivity without an exit animation.
 */
package app.lock.popup.charge

import android.content.DialogInterface
import app.launch2.LaunchActivity
import app.common.ext.monitor
import app.lock.kl.LockManager

internal class FinishOnClickListener(val fragment: ChargePopupFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        LockManager.saveScreenTime(false)
        monitor(fragment, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 219))
        val host = fragment.activity
        if (host is LaunchActivity) {
            host.finish()
            // Zero animation ids, set right after finish, suppress the closing transition.
            host.overridePendingTransition(0, 0)
        }
    }
}
