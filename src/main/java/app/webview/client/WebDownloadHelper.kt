package app.webview.client

import android.content.Context
import android.webkit.WebView
import shared.session.DownloadSession

interface WebDownloadHelper {

    fun bindDownload(webView: WebView, filename: String);

    /**
     * 启动下载器
     */
    fun launchDownloader(activity: Context, downloadSession: DownloadSession, webView: WebView);

}
