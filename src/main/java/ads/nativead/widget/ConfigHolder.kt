package ads.nativead.widget

import app.R

/** Layouts of the native ad renderers. */
object ConfigHolder {
    @JvmField val ad_render_single_media_native = R.layout.ad_render_single_media_native
}
