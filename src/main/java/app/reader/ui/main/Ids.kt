package app.reader.ui.main

import app.R

/** View ids of the DP news page. */
object Ids {
    @JvmField
    val container_layout = R.id.container_layout
}
