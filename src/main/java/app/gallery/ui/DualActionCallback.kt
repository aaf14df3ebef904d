/*
 * Adapts two lambdas to the recycle dialog listener: delete runs onFirst, and onConfirm runs
 * onSecond.
 */
package app.gallery.ui

import app.cleanup.dialog.RecycledConfirmDialogFragment as RecycleConfirmDialog

class DualActionCallback(
    val onFirst: () -> Unit,
    val onSecond: () -> Unit
) : RecycleConfirmDialog.Listener {
    override fun delete() {
        onFirst()
    }

    override fun onConfirm() {
        onSecond()
    }
}
