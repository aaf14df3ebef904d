package app.base.common.ui.widget.banner

import app.base.core.util.ScreenUtils

/** Screen figures (the tree's AdEventReporter holders give screen sizes, as in WelcomeConfirmDialog) for the album guide's window. */
object AdEventReporter {
    fun bannerWidth(): Int = ScreenUtils.getScreenWidth()

    fun bannerHeight(): Int = ScreenUtils.getScreenHeight()
}
