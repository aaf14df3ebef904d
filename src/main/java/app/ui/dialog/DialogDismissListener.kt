/*
 * Relays popup show and dismiss events to two optional consumers, each receiving true; a null
 * consumer skips its event.
 */
package app.ui.dialog

import app.model.data.Consumer
import app.popup.listener.PopupDismissListener

class DialogDismissListener(
    val onShowCallback: Consumer<Boolean>?,
    val onDismissCallback: Consumer<Boolean>?
) : PopupDismissListener {

    override fun onShow() {
        onShowCallback?.accept(true)
    }

    override fun onDismiss() {
        onDismissCallback?.accept(true)
    }
}
