package app.webview.client

import android.annotation.TargetApi
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Intermediary implementation to keep track of loaded status.
 */
abstract class BaseWebViewClient(var listener: WebDownloadHelper?) : WebViewClient() {
    var errorState = 0

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (view != null && url != null) {
            onPageReady(view, url, errorState != 0)
            listener?.bindDownload(view, url)
        }
    }

    @TargetApi(23)
    override fun onReceivedError(
        view: WebView, request: WebResourceRequest, error: WebResourceError
    ) {
        if (request.isForMainFrame) {
            onReceivedError(
                view,
                error.errorCode,
                error.description.toString(),
                request.url.toString()
            )
        }
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        errorState = 1
    }

    /**
     * Event fired when a page loads.
     * @param url URL of loaded webpage
     * @param isError Whether or not loading the page resulted in an error.
     */
    open fun onPageReady(view: WebView, url: String, isError: Boolean) {}

    @TargetApi(24)
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // Reset error state
        errorState = 0
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?
    ): Boolean {
        // Reset error state
        errorState = 0
        return if (view == null || url == null) true else super.shouldOverrideUrlLoading(view, url)
    }
}
