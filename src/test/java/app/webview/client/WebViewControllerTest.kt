/*
 * Checks the URL filter a web view gets from WebViewController when the last setup flag is false.
 * An https link returns false, so the web view loads it itself, while a market link returns true
 * and is not loaded in the page.
 */
package app.webview.client

import android.webkit.WebView
import androidx.activity.ComponentActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewControllerTest {

    @Test
    fun aPageShownWithoutTheRouterFilterLoadsItsWebLinksOnly() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val webView = WebView(activity)
        WebViewController().setupWebView(webView, null, null, false)
        val client = shadowOf(webView).webViewClient
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://news.example/b"))
        assertTrue(client.shouldOverrideUrlLoading(webView, "market://details?id=a.b"))
    }
}
