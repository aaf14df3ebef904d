/*
 * Dismisses the given confirm dialog whenever the view it is attached to is clicked.
 */
package app.cleanup.dialog

class DismissClickListener(private val dialog: RecycledConfirmDialogFragment) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        dialog.dismiss()
    }
}
