package app.pipe.sense.res

import lib.pipe.module.web.R

/** Layouts of the embedded web page. */
object Layouts {
    @JvmField val pi__layout_web_embed = R.layout.pi__layout_web_embed
}
