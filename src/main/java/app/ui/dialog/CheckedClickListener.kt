/*
 * Forwards a focus gain to the optional click listener, passing the same view.
 */
package app.ui.dialog

import android.view.View
import app.popup.listener.FocusChangeListener

class CheckedClickListener(
    val onCheckedClick: View.OnClickListener?
) : FocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean): Boolean {
        if (hasFocus) {
            onCheckedClick?.onClick(view)
        }
        // Reports the change as handled whether or not anything ran.
        return true
    }
}
