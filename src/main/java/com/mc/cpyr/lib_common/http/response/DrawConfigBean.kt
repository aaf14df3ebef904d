/*
 * Gson model for a draw-configuration response: an error code and message plus an optional Data
 * payload, whose fields keep their null defaults when absent from the JSON.
 */
package com.mc.cpyr.lib_common.http.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DrawConfigBean(
    @SerializedName("errmsg") val errmsg: String?,
    @SerializedName("error") val error: Int?,
    @SerializedName("data") val `data`: Data?
) : Serializable{
    data class Data(
        @SerializedName("timestamp")
        var timestamp: String?=null,
        @SerializedName("loginDays")
        var loginDays: Int?=null,
        @SerializedName("descriptionUrl")
        var descriptionUrl: String?=null,
        @SerializedName("withdrawActivity")
        var withdrawActivity: java.util.ArrayList<Any>?=null,
        @SerializedName("withdrawHistory")
        var withdrawHistory: java.util.ArrayList<Any>?=null,
        @SerializedName("sign")
        var sign: String?=null
    )
}
