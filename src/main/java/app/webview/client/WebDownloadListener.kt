/*
 * Handles WebView download events by forwarding the URL to an IDownloader obtained through
 * ARouter, after rejecting empty URLs and non-positive content lengths.
 */
package app.webview.client

import android.webkit.DownloadListener
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.web.IDownloader
import toolkit.core.common.delegates.Closeables
import app.base.common.core.util.log.Logger
import support.strings.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder

class WebDownloadListener : DownloadListener{

    /**
     * Resolved once on first access; the safe cast leaves null when the route yields no
     * IDownloader.
     */
    private val downloaderLazy : Lazy<IDownloader?> = Closeables.lazy {
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 236)).navigation() as? IDownloader
    };

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long,
    ) {
        //开始下载文件
        if(url==null || url.isEmpty() ){
            Logger.warn(StringDecoder.decode(byteArrayOf(), 48))
            return;
        }
        // Zero or negative lengths end the request, so downloads whose size the WebView does not
        // report are skipped.
        if(contentLength<=0 ){
            Logger.warn(ByteStringDecoder.decode(byteArrayOf(), 173))
            return;
        }
        if(downloaderLazy.value!=null){
            Logger.debug(ByteStringDecoder.decode(byteArrayOf(), 142) + url + "]")
            // Only the URL is forwarded to the downloader.
            downloaderLazy.value?.download(url)
        }else{
            Logger.warn(StringDecoder.decode(byteArrayOf(), 60))
        }
    }
}
