/*
 * Maps focus changes onto two optional click listeners: gaining focus calls the first and losing
 * it calls the second, each with the view.
 */
package app.ui.dialog

import android.view.View
import app.popup.listener.FocusChangeListener

class FocusClickListener(
    val onTrueClick: View.OnClickListener?,
    val onFalseClick: View.OnClickListener?
) : FocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean): Boolean {
        if (hasFocus) {
            onTrueClick?.onClick(view)
        } else {
            onFalseClick?.onClick(view)
        }
        return true
    }
}
