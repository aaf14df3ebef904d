/*
 * Implements WebDownloadHelper with no behavior: both callbacks ignore their arguments, so pages
 * handled here get no script and no ad rendering.
 */
package app.web.embed

import android.content.Context
import android.webkit.WebView
import app.webview.client.WebDownloadHelper
import androidx.lifecycle.LifecycleOwner

class InterruptWebViewHandler : WebDownloadHelper {

    override fun launchDownloader(
        context: Context,
        downloadSession: LifecycleOwner,
        webView: WebView
    ) {
        // do nothing
    }

    override fun bindDownload(view: WebView, url: String) {
        // do nothing
    }

}
