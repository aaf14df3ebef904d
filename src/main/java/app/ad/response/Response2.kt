package app.ad.response

import com.google.gson.annotations.SerializedName

class Response2<T> {
    @SerializedName("res")
    private var result: T? = null

    @SerializedName("version")
    private var version: String = ""


    fun getResult(): T? = result
}
