package app.lifecycle.tracker

import net.hjaandroidfvc.szctsfactor.qcw.R

/** Layout ids of the open (start) module. */
object OpenHeaderLayoutRes {
    @JvmField
    val open__layout_welcome1_confirm = R.layout.open__layout_welcome1_confirm

    @JvmField
    val open_include_header = R.layout.open_include_header
}
