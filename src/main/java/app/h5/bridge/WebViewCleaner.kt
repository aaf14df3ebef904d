package app.h5.bridge

import android.webkit.WebView

/**
 * 移除 WebView 所有子 View 的任务。
 */
class WebViewCleaner(@JvmField val webView: WebView) : Runnable {
    override fun run() {
        webView.removeAllViews()
    }
}
