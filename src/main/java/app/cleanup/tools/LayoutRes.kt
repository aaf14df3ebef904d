package app.cleanup.tools

import app.lib.cleanupx.R

/** Layout ids of the tools page. */
object LayoutRes {
    @JvmField
    val cleanupx_tools_item_menu = R.layout.cleanupx_tools_item_menu

    @JvmField
    val cleanupx_open_tools_failure = R.layout.cleanupx_open_tools_failure
}
