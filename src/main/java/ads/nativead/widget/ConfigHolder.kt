/*
 * Exposes the native ad renderers' layout resource ids as static fields, so Java code reads them
 * directly instead of through getters.
 */
package ads.nativead.widget

import app.R

/** Layouts of the native ad renderers. */
object ConfigHolder {
    @JvmField val ad_render_single_media_native = R.layout.ad_render_single_media_native
    @JvmField val ad_render_simple_native = R.layout.ad_render_simple_native
    @JvmField val ad__tmpl_card_btn_image = R.layout.ad__tmpl_card_btn_image
    @JvmField val ad__tmpl_mini_tile = R.layout.ad__tmpl_mini_tile
}
