/*
 * Places a banner at the page's x/y over the web view. It adds an empty wrap-content FrameLayout
 * there, hands that box to the bridge, and asks the ad loader to fill it for the bridge's
 * placement, with AdResultCallback told the outcome.
 */
package app.h5.bridge

import android.content.Context
import android.webkit.WebView
import android.widget.AbsoluteLayout
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import ad.loader2.AdLoader
import app.ad.request.config.AdConfigStore
import app.model.data.Consumer
import app.tallara.TallaRaActivity
import ui.host.ViewGroupHost

/** Places the banner the game page asks for at ([x], [y]) over its web view and loads it there. */
class BannerPlacer(
    private val bridge: TallaRaActivity.TallaRaListener,
    private val context: Context,
    private val webView: WebView,
    private val y: Int,
    private val x: Int
) : Runnable {
    override fun run() {
        val container = FrameLayout(context)
        @Suppress("DEPRECATION")
        webView.addView(container, AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.WRAP_CONTENT, AbsoluteLayout.LayoutParams.WRAP_CONTENT, x, y))
        bridge.container = container
        val placement = bridge.placementId
        val adId = AdConfigStore.getInstance().getAdList()?.getItem(placement, 0)?.type ?: ""
        // context must also be a LifecycleOwner, or this cast throws. The ad id is empty when the
        // config has no list, or no first item for the placement.
        AdLoader.getInstance().requestAd(placement, ViewGroupHost(container), context as LifecycleOwner, Consumer {},
            AdResultCallback<Any>(adId, placement, bridge, container))
    }
}
