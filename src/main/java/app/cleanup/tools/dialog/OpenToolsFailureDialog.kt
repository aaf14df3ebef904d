/*
 * Each call builds and shows a new cancelable dialog from an inflated layout, and the layout's
 * button closes it.
 */
package app.cleanup.tools.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import app.cleanup.tools.LayoutRes
import app.cleanup.tools.ResourceIds

object OpenToolsFailureDialog {
    @JvmStatic
    fun showFailureDialog(context: Context) {
        val contentView =
            View.inflate(context, LayoutRes.cleanupx_open_tools_failure, null)
        // The view with this id must exist and be a Button, or the cast throws before any dialog
        // appears.
        val button = contentView.findViewById<View>(ResourceIds.button) as Button
        val dialog = AlertDialog.Builder(context)
            .setView(contentView)
            .setCancelable(true)
            .create()
        dialog.show()
        button.setOnClickListener {
            dialog.cancel()
        }
    }
}
