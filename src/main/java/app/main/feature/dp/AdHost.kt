package app.main.feature.dp

import app.R

/** Layout ids of the DP news page. */
object AdHost {
    @JvmField
    val news_fragment_tt = R.layout.news_fragment_tt
}
