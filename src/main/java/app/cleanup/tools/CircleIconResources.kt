package app.cleanup.tools

import app.lib.cleanupx.R

/** Drawable ids of the tools page. */
object CircleIconResources {
    @JvmField
    val cleanup_icon_tools_flashlight_close = R.drawable.cleanup_icon_tools_flashlight_close
}
