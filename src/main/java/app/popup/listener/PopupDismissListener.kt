/*
 * Listener with separate no-argument callbacks for showing and for dismissing.
 */
package app.popup.listener

interface PopupDismissListener {
    fun onShow()
    fun onDismiss()
}
