// Stand-in for the Kinetic SDK's key-value helper (vendor-only SDK; renamed in this tree to
// app.core.sdk.view.dialog.RecycledConfirmDialogFragment): keeps the values in memory.
package app.core.sdk.view.dialog

import java.util.concurrent.ConcurrentHashMap

object RecycledConfirmDialogFragment {
    private val values = ConcurrentHashMap<String, String>()

    @JvmStatic
    fun putString(key: String, value: String) {
        values[key] = value
    }
}
