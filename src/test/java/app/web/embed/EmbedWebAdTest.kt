package app.web.embed

import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import app.ui.metrics.AdEventReporter
import app.util.text.codec.lookup.ResourceLookup
import app.webview.js.JsBridge
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.web.WebViewInterruptServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class EmbedWebAdTest {

    @Test
    fun theEmbedPageGetsTheScriptBridgeAndItsAdBoxGoesToTheAdRenderer() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val webView = WebView(activity).also { activity.setContentView(it) }
        // the web fragment finds the interrupt server as an ARouter service and asks it for the page's helper
        val server = ARouter.getInstance().navigation(WebViewInterruptServer::class.java)
        assertTrue(server.getInterruptConfig("#144") is InterruptWebViewHandler)
        val helper = server.getInterruptConfig(ResourceLookup.lookup(byteArrayOf(), 161))!!
        helper.launchDownloader(activity, activity, webView)

        // the page's script reports where it made room for the ad
        val bridge = shadowOf(webView).getJavascriptInterface("java_obj") as JsBridge
        bridge.displayNativeAd("{\"top\":120,\"left\":0}")
        ShadowLooper.idleMainLooper()

        val box = webView.getChildAt(webView.childCount - 1) as ViewGroup
        assertEquals(AdEventReporter.embedPadding(), box.paddingLeft)
        assertEquals(AdEventReporter.embedPadding(), box.paddingRight)

        // once the page has loaded, the placement script runs on it
        helper.bindDownload(webView, "https://news.example/a")
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("adph-ads"))
    }
}
