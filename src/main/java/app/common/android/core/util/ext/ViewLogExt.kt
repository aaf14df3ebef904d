package app.common.android.core.util.ext

import android.view.View
import common.support.tools.config.logging.level.LogLevel

/** Whether messages of [level] are logged. */
fun isLoggable(level: Int): Boolean = LogLevel.isEnabled(level)

fun makeVisible(view: View) {
    view.visibility = View.VISIBLE
}
