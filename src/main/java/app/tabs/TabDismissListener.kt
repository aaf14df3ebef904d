/*
 * Resets the tab's arrow to point down once its popup closes.
 */
package app.tabs

import android.widget.PopupWindow
import com.vellafen.module.widget.TxTab
import app.R

class TabDismissListener(private val tab: TxTab) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        tab.expandIcon?.setBackgroundResource(R.drawable.cleanup_icon_arrow_down_white)
    }

}
