package app.news.tabs.visibility

import android.webkit.WebView
import app.base.BaseViewModel
import androidx.lifecycle.MutableLiveData as o0Oo0O0O_2

class NewsWebViewModel : BaseViewModel() {
    companion object {
        const val DEFAULT_TYPE = 0

        init {
            // Evaluated once when the class is initialized; the result is not kept.
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 71)
        }
    }

    val title = o0Oo0O0O_2<String>()

    val isLoading = o0Oo0O0O_2<Boolean>()
    val progress = o0Oo0O0O_2<Int>()

    /**
     * Set when a page starts loading and cleared when the main frame fails to load.
     */
    val isReady = o0Oo0O0O_2<Boolean>()

    fun load(webView: WebView, url: String) {
        webView.loadUrl(url)
    }

    /** Loads the page again (after it failed). */
    fun reload(webView: WebView, url: String) {
        load(webView, url)
    }
}
