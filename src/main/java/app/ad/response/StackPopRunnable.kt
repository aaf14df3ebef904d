package app.ad.response

import io.reactivex.rxjava3.functions.Action

class StackPopRunnable(@JvmField val owner: PagedFeedLoader) : Action {
    override fun run() {
        val pageHistory = owner.pageHistory
        val page = (if (pageHistory.items.isNotEmpty()) {
            try {
                pageHistory.items.pop()
            } catch (e: Exception) {
                -1
            }
        } else {
            -1
        }).takeIf {
            it >= 0
        }

        page?.let {
            owner.pageSubject.value = it

        }
    }
}
