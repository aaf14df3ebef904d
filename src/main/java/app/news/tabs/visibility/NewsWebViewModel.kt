package app.news.tabs.visibility

import android.webkit.WebView
import app.base.BaseViewModel
import androidx.lifecycle.MutableLiveData

class NewsWebViewModel : BaseViewModel() {
    companion object {
        const val DEFAULT_TYPE = 0

        init {
            // Evaluated once when the class is initialized; the result is not kept.
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 71)
        }
    }

    val title = MutableLiveData<String>()

    val isLoading = MutableLiveData<Boolean>()
    val progress = MutableLiveData<Int>()

    /**
     * Set when a page starts loading and cleared when the main frame fails to load.
     */
    val isReady = MutableLiveData<Boolean>()

    fun load(webView: WebView, url: String) {
        webView.loadUrl(url)
    }

    /** Loads the page again (after it failed). */
    fun reload(webView: WebView, url: String) {
        load(webView, url)
    }
}
