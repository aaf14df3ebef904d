package app.ad.response

import o0o0o00O.ooO000O0.ooo0oooO.o00OOOO0.oooO00o0

open class ApiResponse2<T> {
    @oooO00o0("data")
    private var data: T? = null
    @oooO00o0("errno")
    private var errno: Int = -1

    fun getData(): T? = data
}
