package feed

/** Reports what the news feed's channel page does (loads, failures, shown items, clicks). */
interface FeedPresenter {
    fun reportLoad()

    fun reportRequest(str: String)

    fun reportFailure()

    fun reportError(str: String)

    fun reportImpression(obj: Any?)

    fun onShown()

    fun reportComplete()

    fun reportClick(obj: Any?)
}
