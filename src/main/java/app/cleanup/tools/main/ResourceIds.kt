package app.cleanup.tools.main

import app.cleanup.appsize.R

/** Drawable ids of the app manager's tabs. */
object ResourceIds {
    @JvmField
    val app_manager_pop_down = R.drawable.app_manager_pop_down
}
