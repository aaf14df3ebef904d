/*
 * Exposes R.layout ids as @JvmField fields of a Kotlin object, so Java reads them as static
 * fields, for example LayoutIds.nf__item_new_feed_1, with no INSTANCE getter.
 */
package app.ad.response

import app.R

/** Layouts of the news feed's rows. */
object LayoutIds {
    /**
     * Each value is read from R when the object is first loaded, so it equals the resource id of
     * the same name.
     */
    @JvmField val nf__item_new_feed_1 = R.layout.nf__item_new_feed_1
    @JvmField val nf__item_new_feed_3 = R.layout.nf__item_new_feed_3
    @JvmField val nf__item_new_feed_ad = R.layout.nf__item_new_feed_ad
    @JvmField val nf__item_new_feed_image = R.layout.nf__item_new_feed_image
    @JvmField val nf__item_new_feed_video = R.layout.nf__item_new_feed_video
    @JvmField val lsc__popupwindow_settings = R.layout.lsc__popupwindow_settings
    @JvmField val cs__popupwindow_settings = R.layout.cs__popupwindow_settings
    @JvmField val ec__layout_empty_screen = R.layout.ec__layout_empty_screen
    @JvmField val nf__ad_tmpl_media_p = R.layout.nf__ad_tmpl_media_p
    @JvmField val nf__ad_tmpl_image_text = R.layout.nf__ad_tmpl_image_text
}
