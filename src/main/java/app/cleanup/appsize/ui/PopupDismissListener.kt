/*
 * When the popup is dismissed, redraws the host's tab view with the pop-up drawable at tab index 0
 * or 1, chosen by which looked-up string the action equals.
 */
package app.cleanup.appsize.ui

import android.widget.PopupWindow
import app.cleanup.appsize.R
import app.manager.ui.AppManagerActivity
import app.util.text.codec.lookup.ResourceLookup
import support.strings.StringDecoder

class PopupDismissListener(
    @JvmField val host: AppManagerActivity,
    @JvmField val action: String
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        // An action that matches neither string leaves the tab view unchanged.
        when (action) {
            StringDecoder.fetch(byteArrayOf(), 7) -> {
                AppManagerActivity.updateTabView(host, R.drawable.app_manager_pop_up, 0)
            }
            ResourceLookup.lookup(byteArrayOf(), 153) -> {
                AppManagerActivity.updateTabView(host, R.drawable.app_manager_pop_up, 1)
            }
        }
    }
}
