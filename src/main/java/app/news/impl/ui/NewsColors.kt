package app.news.impl.ui

import app.news.R

/** Colours of the news pages. */
object NewsColors {
    @JvmField
    val news_color_tab = R.color.news_color_tab
}
