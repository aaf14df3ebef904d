package app.webview.js

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.AbsoluteLayout
import android.widget.FrameLayout
import app.webview.js.call.arg.JsArg
import com.vig.ads.embed.EmbedAdDisplayAdapter
import java.lang.ref.WeakReference
import org.json.JSONObject

/**
 * The web page's side of the in-article ad: the page's script (window.java_obj) reports where it made room for the
 * ad, and the ad box is laid over the page there and handed to [adapter]. [jsCode] is the script that makes the
 * room, called through [jsCaller] with the box's height [containerHeight].
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
class JsBridge(private val webView: WebView, private val adapter: EmbedAdDisplayAdapter) {
    var jsCode: String = ""
    var containerHeight: Int = 0
    val jsCaller = JsCaller(webView)

    init {
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(this, "java_obj")
    }

    @JavascriptInterface
    fun displayNativeAd(point: String) {
        val top = JSONObject(point).optInt("top")
        webView.post {
            val box = FrameLayout(webView.context)
            @Suppress("DEPRECATION")
            webView.addView(box, AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, containerHeight, 0, top))
            adapter.innerEmbedBox = WeakReference(box)
            adapter.renderInto(box, EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED)
        }
    }

    /** Calls a script function on the page. */
    class JsCaller(private val webView: WebView) {
        fun call(code: String, args: Array<JsArg>) {
            webView.evaluateJavascript("(" + code + ")(" + args.joinToString(",") { it.toJs() } + ")", null)
        }
    }
}
