/*
 * Declares binding a WebView download to a file name and starting the downloader for a context and
 * lifecycle owner.
 */
package app.webview.client

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

interface WebDownloadHelper {

    fun bindDownload(webView: WebView, filename: String);

    /**
     * 启动下载器
     */
    fun launchDownloader(activity: Context, downloadSession: LifecycleOwner, webView: WebView);

}
