package app.share.user

import com.google.gson.annotations.SerializedName as AdConfig

/**
 * Basic data object
 *
 * @param errCode Error code.
 * @param errMsg Error message.
 */
open class BaseResponse(@AdConfig("errcode") val errCode: Int? = 0, @AdConfig("errmsg") val errMsg: String? = "")
