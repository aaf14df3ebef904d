// Stand-in for the embedded web ad SDK (com.vig.ads.embed): it keeps the boxes the web page offers for ads and hands
// each box to the app's renderer; it finds no box of its own (both stay null), so it shows no ad by itself.
package com.vig.ads.embed

import android.view.ViewGroup
import java.io.Closeable
import java.lang.ref.WeakReference

class EmbedAdDisplayAdapter {
    var adRenderer: AdRenderer? = null
    var innerEmbedBox: WeakReference<ViewGroup>? = null
    var bottomBox: WeakReference<ViewGroup>? = null
    var jsBridge: Any? = null

    fun renderInto(box: ViewGroup, type: EmbedAdType) {
        adRenderer?.displayAd(box, null, type)
    }

    interface AdRenderer {
        fun displayAd(view: ViewGroup, resource: Closeable?, adType: EmbedAdType)
    }

    enum class EmbedAdType { INNER_EMBED, BOTTOM_BOX }
}
