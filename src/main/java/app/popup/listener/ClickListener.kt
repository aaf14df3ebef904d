/*
 * Click callback for a view that returns a Boolean result to its caller.
 */
package app.popup.listener

import android.view.View

interface ClickListener {
    fun onClick(view: View): Boolean
}
