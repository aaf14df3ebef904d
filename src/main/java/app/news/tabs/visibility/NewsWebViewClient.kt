/*
 * Drives the view model's loading state from WebView navigation events. A page start sets
 * isLoading and isReady to true, a finish clears isLoading and copies the page title, and a
 * main-frame error clears isReady. Each callback also passes two strings to FragmentTag.info. Link
 * navigations are loaded in the same WebView.
 */
package app.news.tabs.visibility

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.service.hub.fragment.FragmentTag

class NewsWebViewClient(private val viewModel: NewsWebViewModel) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        FragmentTag.info(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 56), o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 0))
        viewModel.isLoading.value = false
        if (view != null) {
            viewModel.title.value = view.title
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        FragmentTag.info(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 225), o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 42))
        viewModel.isLoading.value = true
        viewModel.isReady.value = true
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        FragmentTag.info(
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 132),
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 135)
        )
        // Only a main-frame failure marks the page as not ready. Errors for subresources such as
        // images or scripts leave isReady as onPageStarted set it.
        if (request != null && request.isForMainFrame) {
            viewModel.isReady.value = false
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        FragmentTag.info(
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 95),
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 58) + url
        )
        // Returning true after loadUrl tells WebView the navigation was handled here, so the page
        // stays in this view. Null arguments fall back to the default handling.
        return if (view != null && url != null) {
            view.loadUrl(url)
            true
        } else {
            super.shouldOverrideUrlLoading(view, url)
        }
    }
}
