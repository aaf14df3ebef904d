package app.ad.core

import app.R

/** View ids of the ad views' bindings (app/ad/databinding). */
object ViewIds {
    @JvmField val container_layout = R.id.container_layout
    @JvmField val ad_icon_iv = R.id.ad_icon_iv
    @JvmField val ad_btn = R.id.ad_btn
    @JvmField val ad_title_tv = R.id.ad_title_tv
    @JvmField val ad_desc_tv = R.id.ad_desc_tv
    @JvmField val ad_logo_iv = R.id.ad_logo_iv
}
