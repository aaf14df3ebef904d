package app.share.user

import com.google.gson.annotations.SerializedName

/**
 * Basic data object
 *
 * @param errCode Error code.
 * @param errMsg Error message.
 */
open class BaseResponse(@SerializedName("errcode") val errCode: Int? = 0, @SerializedName("errmsg") val errMsg: String? = "")
