package app.ad.response

import com.google.gson.annotations.SerializedName as oooO00o0

open class ApiResponse2<T> {
    @oooO00o0("data")
    private var data: T? = null
    @oooO00o0("errno")
    private var errno: Int = -1

    fun getData(): T? = data
}
