package app.ad.response

import feed.FeedPresenter

/** What the news feed reports when its channel page is preloaded: nothing (the tree names no events for it). */
class NewsActions : FeedPresenter {
    override fun reportLoad() {}

    override fun reportRequest(str: String) {}

    override fun reportFailure() {}

    override fun reportError(str: String) {}

    override fun reportImpression(obj: Any?) {}

    override fun onShown() {}

    override fun reportComplete() {}

    override fun reportClick(obj: Any?) {}
}
