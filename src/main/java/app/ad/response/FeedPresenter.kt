package app.ad.response

/** Hears what a news feed page does: loads, taps, clears, and the state of its list. */
interface FeedPresenter {
    fun load(tag: String)

    fun onClick()

    fun clear(tag: String)

    fun showLoading()

    fun showContent()

    fun showError()
}
