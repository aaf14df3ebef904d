/*
 * Handles a dialog result: the positive button reports true, and any other result counts a refusal
 * in the shared PermissionRequester counter, then either shows the welcome dialog again or reports
 * false.
 */
package app.permission.request

import androidx.fragment.app.FragmentActivity
import app.model.data.Consumer

class RetryPermissionCallback(
    private val callback: Consumer<Boolean>,
    private val activity: FragmentActivity
) : (Int?) -> Unit {

    override fun invoke(which: Int?) {
        // Anything but the positive result asks again, at most twice
        if (which == null || which != android.content.DialogInterface.BUTTON_POSITIVE) {
            // The counter is not reset here, so from 0 the first refusal reshows the dialog and
            // the second (counter 2) reports false.
            PermissionRequester.requestCounter++
            if (PermissionRequester.requestCounter >= 2) {
                callback.accept(false)
            } else {
                PermissionRequester.showWelcomeDialog(activity, callback)
            }
        } else {
            callback.accept(true)
        }
    }
}
