/*
 * Maps a JSON reply onto name, code and a private status, and exposes success only as a comparison
 * of that status.
 */
package app.ad.response

import support.strings.StringDecoder
import com.google.gson.annotations.SerializedName

data class ApiResponse(

    @SerializedName("name")
    val name: String = "",

    @SerializedName("c")
    val code: String = "",

    @SerializedName("status")
    private val status: String = "") {
    /**
     * True only when status equals the decoded constant exactly.
     */
    val isSuccess: Boolean
        get() = this.status == StringDecoder.decode(byteArrayOf(), 103)
}
