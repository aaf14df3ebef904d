/*
 * Copies each WebView loading-progress update, from 0 to 100, into the view model's progress
 * LiveData so observers can follow the page load.
 */
package app.news.tabs.visibility

import android.webkit.WebChromeClient
import android.webkit.WebView

class NewsWebChromeClient(private val viewModel: NewsWebViewModel) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        viewModel.progress.value = newProgress
    }
}
