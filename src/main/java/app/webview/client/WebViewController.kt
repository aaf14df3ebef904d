package app.webview.client

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import app.navigation.UriRouter
import androidx.core.util.Consumer
import common.livedata.BaseLiveData
import app.base.BaseViewModel
import support.strings.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import app.base.common.core.domain.resource.Resource
import app.base.core.di.component.holder.AppComponentHolder
import app.ui.common.util.android.extensions.findActivity
import java.util.Locale

class WebViewController : BaseViewModel() {
    /**
     * Whether the page has completely loaded yet.
     */
    val pageLoaded: BaseLiveData<Resource<Boolean>> =
        BaseLiveData(Resource.Success(true))

    /**
     * Current loading progress.
     */
    val progress: BaseLiveData<Resource<Int>> =
        BaseLiveData(Resource.Error(StringDecoder.decode(byteArrayOf(), 227), null))

    /**
     * Next page to load.
     */
    val pendingUrl: BaseLiveData<Resource<String>> =
        BaseLiveData(Resource.Error(ByteStringDecoder.decode(byteArrayOf(), 194), null))

    /**
     * Callback for file uploads.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Request code used when starting the file chooser.
     */
    val fileChooserRequestCode = 36865

    /**
     * List of schemes which webpages are allowed to open.
     */
    val allowedSchemes: List<String> = listOf("http", "https")

    /**
     * Sets the next page to load.
     */
    fun loadUrl(url: String) {
        pendingUrl.setValue(Resource.Success(url))
    }

    /**
     * Loads the pending URL, if any.
     */
    fun loadPendingUrl(webView: WebView) {
        // If SDK 26+ add a hack to reset webview error state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (webView.webViewClient as? BaseWebViewClient)?.errorState = 0
        }

        pendingUrl.value?.data?.let { webView.loadUrl(it) }
    }

    /**
     * Applies global view settings and configure overrides.
     * @param customScript Script to inject to webview after loading a page.
     * @param shouldFilter Whether navigation is filtered through the URL router.
     * @param listener Optional listener notified when a page finishes loading.
     */
    fun setupWebView(
        webView: WebView,
        customScript: String?,
        listener: WebDownloadHelper?,
        shouldFilter: Boolean
    ) {
        val settings = webView.settings

        settings.blockNetworkImage = false

        settings.javaScriptEnabled = true

        settings.domStorageEnabled = true

        settings.cacheMode = WebSettings.LOAD_NO_CACHE

        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        // Customize how WebView handles pages
        webView.webViewClient = if (shouldFilter) {
            UrlFilterClient(listener)
        } else {
            PageEventClient(listener)
        }
        webView.setDownloadListener(WebDownloadListener())
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100) {
                    progress.value = Resource.Success(newProgress)

                    // Inject script
                    if (!customScript.isNullOrEmpty()) {
                        val script = if (customScript.startsWith(ByteStringDecoder.decode(byteArrayOf(), 111))) {
                            // If already prefixed, don't touch
                            customScript
                        } else {
                            // Otherwise add the prefix
                            ByteStringDecoder.decode(byteArrayOf(), 2) + customScript
                        }
                        webView.evaluateJavascript(script, ScriptResultCallback(this@WebViewController))
                    }
                } else {
                    progress.value = Resource.Loading(newProgress)
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                this@WebViewController.filePathCallback = filePathCallback
                val activity = webView!!.context!!.findActivity()!!

                val intent = Intent(ByteStringDecoder.decode(byteArrayOf(), 154))
                intent.addCategory(StringDecoder.decode(byteArrayOf(), 56))
                intent.setType(StringDecoder.decode(byteArrayOf(), 57))

                try {
                    activity.startActivityForResult(
                        Intent.createChooser(intent, StringDecoder.decode(byteArrayOf(), 143)),
                        fileChooserRequestCode
                    )
                } catch (e: Exception) {
                    val context: Context = AppComponentHolder.baseAppComponent.context
                    Toast.makeText(
                        context, StringDecoder.decode(byteArrayOf(), 130), Toast.LENGTH_SHORT
                    ).show()
                }
                return true
            }
        }
    }

    /**
     * Basic event listener for WebViewClient events.
     */
    inner class PageEventClient(
        listener: WebDownloadHelper?
    ) : BaseWebViewClient(listener) {
        override fun onPageReady(view: WebView, url: String, isError: Boolean) {
            if (!isError) {
                pageLoaded.setValue(Resource.Success(true))
            } else {
                pageLoaded.setValue(
                    Resource.Error(
                        ByteStringDecoder.decode(byteArrayOf(), 64),
                        true
                    )
                )
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?, url: String?
        ): Boolean {
            return if (view == null || url == null) {
                true
            } else {
                val scheme = Uri.parse(url).scheme?.lowercase(Locale.getDefault()) ?: return false
                !allowedSchemes.contains(scheme)
            }
        }
    }

    /**
     * Client that only loads URLs which the router accepts and reports as handled.
     */
    inner class UrlFilterClient(
        listener: WebDownloadHelper?
    ) : BaseWebViewClient(listener) {
        val urlCallback = UrlCallback()
        val urlHandler = UriRouter(urlCallback)
        override fun shouldOverrideUrlLoading(
            view: WebView?, url: String?
        ): Boolean {
            return if (view == null || url == null) {
                true
            } else {
                urlCallback.isUrlHandled = false
                if (urlHandler.open(url) != 0) {
                    // URL was accepted by the router
                    if (urlCallback.isUrlHandled) {
                        // Valid URL, open
                        super.shouldOverrideUrlLoading(view, url)
                    } else {
                        // Invalid URL, no-op
                        true
                    }
                } else {
                    // Not accepted by the router, don't load
                    return true
                }
            }
        }

        /**
         * Callback to check if URL is a valid HTTP URL.
         */
        inner class UrlCallback : Consumer<Uri> {
            /**
             * Whether the URL was handled.
             */
            var isUrlHandled = false

            override fun accept(uri: Uri) {
                isUrlHandled = urlHandler.isHttpUri(uri)
            }
        }
    }
}
