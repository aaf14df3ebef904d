/*
 * Generic Gson-mapped envelope exposing only its data payload; errno stays -1 unless the JSON sets
 * it.
 */
package app.ad.response

import com.google.gson.annotations.SerializedName

open class ApiResponse2<T> {
    @SerializedName("data")
    private var data: T? = null
    @SerializedName("errno")
    private var errno: Int = -1

    fun getData(): T? = data
}
