// Stand-in for the WbTallaRa H5 mini-game SDK (libVigame "draw" module, not served by any registry).
// The real SDK shows its game page in a WebView inside its own "webViewContainer" and talks to the host
// through the listener (place/show/close a banner, ask whether an ad exists, close the page, report events).
// This stand-in shows an empty local page in that container and never asks for an ad.
package com.libVigame.draw

import android.app.Activity
import android.webkit.WebView
import android.widget.FrameLayout

class WbTallaRa(private val activity: Activity) {

    /** The host's side of the bridge, as the SDK calls it. */
    interface o00OOOO0 {
        fun ooo0oooO(placementId: String?, x: Int, y: Int, width: Int, height: Int)
        fun oooO00o0(placementId: String?)
        fun o0oo0ooo(placementId: String?)
        fun o0o0o00O(placementId: String?): Boolean
        fun oo0O00O0()
        fun o00OOOO0(placementId: String?, platformInfo: Map<String, String>?)
    }

    var listener: o00OOOO0? = null
        private set

    /** Opens the game page in the activity. */
    fun openTallaRa(activity: Activity, landscape: Boolean, listener: o00OOOO0) {
        this.listener = listener
        val container = FrameLayout(activity).apply { id = app.h5.R.id.webViewContainer }
        val webView = WebView(activity)
        container.addView(webView)
        activity.setContentView(container)
        webView.loadUrl("about:blank")
    }

    /** The host reports what became of an ad the page asked for (0 shown, 1 clicked). */
    fun returnAdResult(adPlatformCode: String, result: Int, placementId: String) {}
}
