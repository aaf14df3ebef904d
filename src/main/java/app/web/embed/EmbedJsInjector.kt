/*
 * Sets up embedded ad rendering for a WebView page and triggers it once the page has finished
 * loading. launchDownloader must run first. It wires an EmbedAdRenderer into a new
 * EmbedAdDisplayAdapter, renders into any inner or bottom box the adapter already holds, and
 * stores a JsBridge that carries a placement script. bindDownload then runs that script with the
 * bridge's container height.
 */
package app.web.embed

import android.content.Context
import android.webkit.WebView
import app.log.VLog
import app.webview.client.WebDownloadHelper
import app.webview.js.JsBridge
import app.webview.js.call.arg.JsArg
import app.webview.js.call.arg.RawJsArg
import com.vig.ads.embed.EmbedAdDisplayAdapter
import androidx.lifecycle.LifecycleOwner

class EmbedJsInjector(private val logEnabled: Boolean = false): WebDownloadHelper {
    /**
     * Set only by launchDownloader, and null until then, which makes bindDownload do nothing.
     */
    private var jsBridge: JsBridge? = null

    override fun launchDownloader(
        context: Context,
        downloadSession: LifecycleOwner,
        webView: WebView
    ) {
        val embedAdRenderer = EmbedAdRenderer()
        val embedAdDisplayAdapter = EmbedAdDisplayAdapter()
        embedAdDisplayAdapter.adRenderer = embedAdRenderer
        // A box is skipped when either its reference or the value from get() is null.
        embedAdDisplayAdapter.innerEmbedBox?.get()?.let { box ->
            embedAdDisplayAdapter.renderInto(box, EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED)
        }
        embedAdDisplayAdapter.bottomBox?.get()?.let { box ->
            embedAdDisplayAdapter.renderInto(box, EmbedAdDisplayAdapter.EmbedAdType.BOTTOM_BOX)
        }

        // The script takes the container height in pixels. If an element with id adph-ads already
        // exists, it only reports that element's position. Otherwise it inserts a full-width div
        // of that height before the first article element and reports the div's position. It does
        // nothing on pages without an article. Positions add offsetTop and offsetLeft up the
        // offsetParent chain (for example, offsets 100 and 40 give top 140) and go as JSON to
        // window.java_obj.displayNativeAd.
        val jsCode = """ function(containerHeight) {
    function getPoint(obj) { var t = obj.offsetTop; var l = obj.offsetLeft; while (obj = obj.offsetParent) { t += obj.offsetTop; l += obj.offsetLeft; } return { top: t, left: l }; };

    var eleId = "adph-ads";
    var container = document.getElementById(eleId);
    if (container) { window.java_obj.displayNativeAd(JSON.stringify(getPoint(container))); return; };

    var articleElem = document.getElementsByTagName('article')[0];
    if (articleElem == null) {return;};
    var containerEle = document.createElement('div');
    containerEle.id = eleId;
    containerEle.style = "display: block; width: 100%; height:" + containerHeight +"px; position: relative;";
    var p = document.createElement('br');
    containerEle.appendChild(p);

    articleElem.parentElement.insertBefore(containerEle, articleElem);
    window.java_obj.displayNativeAd(JSON.stringify(getPoint(containerEle)));
}
    """
        val handler = JsBridge(webView, embedAdDisplayAdapter)
        handler.jsCode = jsCode
        jsBridge = handler
        // The adapter holds the same bridge instance that bindDownload later invokes.
        embedAdDisplayAdapter.jsBridge = handler
    }

    override fun bindDownload(view: WebView, url: String) {
        if (jsBridge != null) {
            if (logEnabled) {
                VLog.scoped("embed").debug("on embed page finished. wall call js")
                VLog.scoped("embed").debug("call js on: " + url)
            }
            val bridge = jsBridge!!
            // The script's single parameter is the bridge's containerHeight at call time,
            // converted to a string and wrapped as RawJsArg, so that value sets the div height.
            bridge.jsCaller.call(bridge.jsCode, arrayOf<JsArg>(RawJsArg(bridge.containerHeight.toString())))
        }
    }

}
