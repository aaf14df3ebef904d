package app.ad.response

import android.view.View
import app.base.ui.common.fragment.LazyActivityProvider
import app.news.NewsActivity

/** Opens a tapped message of the feed in the news page: its title and its address. */
class NewsDetailOpener(val activityProvider: LazyActivityProvider) : AdRequest {
    override fun onItemClick(message: MessageData, v: View?) {
        NewsActivity.companion.startActivity(activityProvider.get(), message.getTitle(), message.getUser()) {}
    }
}
