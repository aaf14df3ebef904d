/*
 * Plays the same role as CpuTabSourceA with a different fixed set: twelve tabs with ids from 1006
 * to 1081, emitted in insertion order by loadPageList as one ObservableJust value. loadPage
 * rejects every request with IllegalStateException, so this source supplies tabs only; CpuAdLoader
 * uses it as its tab source. addTab stores each id as a decimal string and attaches one shared
 * third value to every tab.
 */
package app.cpu.feed.model

import app.ad.response.ApiResponse
import app.ad.response.MessageData as FeedItem
import app.ad.response.ApiClient
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions.justSupplier
import io.reactivex.rxjava3.internal.operators.observable.ObservableError
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust

class CpuTabSourceB : ApiClient.PageSource {

    override fun loadPage(page: Int, pageSize: Int): Observable<List<FeedItem>> {
        // The error reaches the subscriber when it subscribes; this call itself does not throw.
        return ObservableError(justSupplier(IllegalStateException(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 136))))
    }

    override fun loadPageList(): Observable<List<ApiResponse>> {
        // 25 is capacity only; twelve tabs follow, and the order of these calls is the order the
        // tabs are emitted.
        val te = ArrayList<ApiResponse>(25)
        addTab(te, 1022, o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 84))
        addTab(te, 1081, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 50))
        addTab(te, 1043, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 31))
        addTab(te, 1025, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 82))
        addTab(te, 1042, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 194))
        addTab(te, 1080, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 240))
        addTab(te, 1035, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 119))
        addTab(te, 1007, o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 136))
        addTab(te, 1012, o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 242))
        addTab(te, 1034, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 235))
        addTab(te, 1006, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 67))
        addTab(te, 1068, o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 246))

        return ObservableJust(te)
    }

    /**
     * For example, 1022 is stored as "1022" alongside its label.
     */
    fun addTab(test: MutableList<ApiResponse>, source: Int, range: String) {
        test.add(
            ApiResponse(
                range, source.toString(),
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 94)
            )
        )
    }
}
