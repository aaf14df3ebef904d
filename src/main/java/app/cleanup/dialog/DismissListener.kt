/*
 * Click handler for the recycle confirm dialog: calls its optional confirm listener first, then
 * dismisses the dialog.
 */
package app.cleanup.dialog

import android.view.View

import app.cleanup.dialog.RecycledConfirmDialogFragment as RecycleConfirmDialog

class DismissListener(val owner: RecycleConfirmDialog): View.OnClickListener {
    override fun onClick(view: View) {
        owner.listener?.onConfirm()
        owner.dismiss()
    }

}
