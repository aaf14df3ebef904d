/*
 * Serves a fixed list of eight feed tabs and no page content. loadPageList emits the tabs
 * synchronously as a single ObservableJust value, while loadPage always fails with
 * IllegalStateException, so this source is usable only for the tab list. addTab wraps each numeric
 * id and label into an ApiResponse whose third field is the same string for every tab.
 */
package app.cpu.feed.model

import app.ad.response.ApiResponse
import app.ad.response.MessageData as FeedItem
import app.ad.response.ApiClient
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions.justSupplier
import io.reactivex.rxjava3.internal.operators.observable.ObservableError
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust

class CpuTabSourceA : ApiClient.PageSource {

    override fun loadPageList(): Observable<List<ApiResponse>> {
        // Capacity 25 is only a sizing hint; eight entries are added.
        val reviewId = ArrayList<ApiResponse>(25)
        addTab(reviewId, 1057, o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 235))
        addTab(reviewId, 1064, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 229))
        addTab(reviewId, 1060, o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 220))
        addTab(reviewId, 1059, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 116))
        addTab(reviewId, 1063, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 108))
        addTab(reviewId, 1066, o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 121))
        addTab(reviewId, 1061, o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 139))
        addTab(reviewId, 1062, o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 191))

        return ObservableJust(reviewId)
    }

    /**
     * The id is stored as its decimal string, so 1057 becomes "1057"; list order follows call
     * order.
     */
    fun addTab(test: MutableList<ApiResponse>, source: Int, range: String) {
        test.add(
            ApiResponse(
                range,
                source.toString(),
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 246)
            )
        )
    }

    override fun loadPage(page: Int, pageSize: Int): Observable<List<FeedItem>> {
        // Errors on subscribe for any page and size; nothing is fetched.
        return ObservableError(justSupplier(IllegalStateException(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 23))))
    }
}
