package app.ads.nativead

import net.hjaandroidfvc.szctsfactor.qcw.R

/** Layout ids of the native ad templates. */
object Layouts {
    @JvmField
    val ad_render_full_native = R.layout.ad_render_full_native
    @JvmField
    val ad_render_news_native = R.layout.ad_render_news_native
    @JvmField
    val ad_render_tip_native = R.layout.ad_render_tip_native
}
