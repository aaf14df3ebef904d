package app.webview.client

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner as DownloadSession

interface WebDownloadHelper {

    fun bindDownload(webView: WebView, filename: String);

    /**
     * 启动下载器
     */
    fun launchDownloader(activity: Context, downloadSession: DownloadSession, webView: WebView);

}
