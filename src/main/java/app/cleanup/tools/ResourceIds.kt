package app.cleanup.tools

import app.lib.cleanupx.R

/** View ids of the tools page. */
object ResourceIds {
    @JvmField
    val button = R.id.button
}
