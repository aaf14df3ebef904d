package app.base.common.ui.dialog.widget

import android.app.Dialog
import android.content.Context

/** The plain dialog a dialog fragment creates in the given theme. */
class ThemedDialog(context: Context?, theme: Int) : Dialog(context!!, theme)
