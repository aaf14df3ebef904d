package app.debug.support

import app.R

/** Layouts of the debug console. */
object ConsoleIds {
    @JvmField val nqdt_layout_console = R.layout.nqdt_layout_console
    @JvmField val ppp_layout_console_list = R.layout.ppp_layout_console_list
}
