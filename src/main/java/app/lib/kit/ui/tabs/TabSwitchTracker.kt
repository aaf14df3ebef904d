package app.lib.kit.ui.tabs

import android.content.Context
import app.core.log.AppLog

/** Keeps which tab type the user is on; [onTabSwitch] is called on every switch (auto = by the app). */
object TabSwitchTracker {
    @JvmStatic
    var currentType: Int = -1
        private set

    @JvmStatic
    fun onTabSwitch(context: Context, type: Int, auto: Boolean) {
        AppLog.debug("TabSwitchTracker", "tab $currentType -> $type auto=$auto")
        currentType = type
    }
}
