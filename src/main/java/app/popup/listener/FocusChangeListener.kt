/*
 * Focus-change callback that gets the view and its new focus state and returns a Boolean.
 */
package app.popup.listener

import android.view.View

interface FocusChangeListener {
    fun onFocusChange(view: View, hasFocus: Boolean): Boolean
}
