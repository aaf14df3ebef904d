/*
 * Copies the feed rows' view ids from R into @JvmField constants, so Java reads them as static
 * fields, for example ViewIds.title.
 */
package app.ad.response

import app.R

/** Views of the news feed's rows. */
object ViewIds {
    @JvmField val title = R.id.title
    @JvmField val from = R.id.from
    @JvmField val date = R.id.date
    @JvmField val image1 = R.id.image1
    @JvmField val container = R.id.container
    @JvmField val pw_item_close_news = R.id.pw_item_close_news
    @JvmField val pw_item_close_cardscreen = R.id.pw_item_close_cardscreen
    @JvmField val image2 = R.id.image2
    @JvmField val image3 = R.id.image3
}
