/*
 * Drives the news detail activity's web view client by hand to check its failed-load state. A
 * started load hides the state, a main-frame error shows it, tapping it loads the page's URL
 * again, and the back view finishes the activity. Each client callback is followed by idling the
 * main looper, so any work it posts has run before the visibility is checked.
 */
package app.news

import android.content.Intent
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient.ERROR_HOST_LOOKUP
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NewsActivityTest {
    @Test
    fun aPageThatFailsShowsItsStateWhichReloadsOnTapAndCloseLeaves() {
        // The URL given here is the one the check after the tap expects to be loaded again.
        val intent = Intent(RuntimeEnvironment.getApplication(), NewsActivity::class.java)
            .putExtra("title", "t").putExtra("url", "https://news.example/a")
        val page = Robolectric.buildActivity(NewsActivity::class.java, intent).setup().get()
        val web = page.binding.webView
        val client = shadowOf(web).webViewClient
        val state = page.binding.stateContainer.emptyView

        // The page starts loading, then its main frame fails: the failed-load state shows.
        client.onPageStarted(web, "https://news.example/a", null)
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, state.visibility)
        // A main-frame request, which is the case this test checks; its other members only fill
        // out the interface.
        val request = object : WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse("https://news.example/a")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        client.onReceivedError(web, request, object : WebResourceError() {
            override fun getErrorCode() = ERROR_HOST_LOOKUP
            override fun getDescription() = "no host"
        })
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, state.visibility)

        // Tapping it loads the page again; once it starts, the state goes.
        web.loadUrl("about:blank") // the web view's own error page
        state.performClick()
        assertEquals("https://news.example/a", shadowOf(web).lastLoadedUrl)
        client.onPageStarted(web, "https://news.example/a", null)
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, state.visibility)

        // Back with no history and close both leave the page.
        page.binding.backView.performClick()
        assertTrue(page.isFinishing)
    }
}
