/*
 * Holds a WeChat token and profile response that Gson fills from the JSON keys named in
 * SerializedName, with errcode and errmsg added through BaseResponse. All properties are mutable
 * and have non-null defaults. equals and hashCode both cover the fourteen own properties, and
 * toString emits them in the same order.
 */
package app.share.user

import com.google.gson.annotations.SerializedName
import app.util.text.codec.lookup.ResourceLookup
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper
import text.codec.StringCodec

/**
 * WeChat user information.
 */
class WeChatUserInfo(
  @SerializedName("access_token") var accessToken: String? = "",
  @SerializedName("expires_in") var expiresIn: Int? = 0,
  @SerializedName("refresh_token") var refreshToken: String? = "",
  @SerializedName("openid") var openId: String? = "",
  @SerializedName("scope") var scope: String? = "",
  @SerializedName("unionid") var unionId: String? = "",
  @SerializedName("nickname") var nickname: String? = "",
  @SerializedName("sex") var sex: Int? = 1,
  @SerializedName("headimgurl") var headImgUrl: String? = "",
  @SerializedName("province") var province: String? = "",
  @SerializedName("city") var city: String? = "",
  @SerializedName("country") var country: String? = "",
  @SerializedName("createdTime") var createdTime: Long = 0,
  @SerializedName("updateTime") var updateTime: Long = 0
) : BaseResponse() {

  /**
   * Compares the properties one by one in constructor order and returns false at the first
   * difference. errCode and errMsg from BaseResponse are not compared, so two responses that
   * differ only in those are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WeChatUserInfo) return false

    // Nullable properties use null-safe equality, so null matches only null and never the
    // empty-string default.
    if (accessToken != other.accessToken) return false
    if (expiresIn != other.expiresIn) return false
    if (refreshToken != other.refreshToken) return false
    if (openId != other.openId) return false
    if (scope != other.scope) return false
    if (unionId != other.unionId) return false
    if (nickname != other.nickname) return false
    if (sex != other.sex) return false
    if (headImgUrl != other.headImgUrl) return false
    if (province != other.province) return false
    if (city != other.city) return false
    if (country != other.country) return false
    if (createdTime != other.createdTime) return false
    if (updateTime != other.updateTime) return false

    return true
  }

  /**
   * Folds the same fourteen properties as equals with a multiplier of 31, so equal objects hash
   * alike. A null property adds 0, and Int overflow wraps silently. Example: with accessToken null
   * and expiresIn 7, the second step gives 31 * 0 + 7 = 7. Every property is a var, so changing
   * one after the object is stored in a hash-based collection changes its hash.
   */
  override fun hashCode(): Int {
    var result = accessToken.hashCode()
    result = 31 * result + expiresIn.hashCode()
    result = 31 * result + refreshToken.hashCode()
    result = 31 * result + openId.hashCode()
    result = 31 * result + scope.hashCode()
    result = 31 * result + unionId.hashCode()
    result = 31 * result + nickname.hashCode()
    result = 31 * result + sex.hashCode()
    result = 31 * result + headImgUrl.hashCode()
    result = 31 * result + province.hashCode()
    result = 31 * result + city.hashCode()
    result = 31 * result + country.hashCode()
    result = 31 * result + createdTime.hashCode()
    result = 31 * result + updateTime.hashCode()
    return result
  }

  /**
   * Appends each property after a separator from ResourceLookup or StringCodec, in the same order
   * as equals. It then passes the builder to TextHelper.decodeAndBuild and returns that result.
   */
  override fun toString(): String {
    return StringBuilder().apply {
      append(ResourceLookup.decode(byteArrayOf(), 28)).append(accessToken)
      append(ResourceLookup.decode(byteArrayOf(), 138)).append(expiresIn)
      append(ResourceLookup.decode(byteArrayOf(), 133)).append(refreshToken)
      append(ResourceLookup.decode(byteArrayOf(), 109)).append(openId)
      append(StringCodec.decode(byteArrayOf(), 244)).append(scope)
      append(ResourceLookup.decode(byteArrayOf(), 218)).append(unionId)
      append(StringCodec.decode(byteArrayOf(), 163)).append(nickname)
      append(ResourceLookup.decode(byteArrayOf(), 97)).append(sex)
      append(StringCodec.decode(byteArrayOf(), 102)).append(headImgUrl)
      append(ResourceLookup.decode(byteArrayOf(), 46)).append(province)
      append(StringCodec.decode(byteArrayOf(), 109)).append(city)
      append(ResourceLookup.decode(byteArrayOf(), 9)).append(country)
      append(ResourceLookup.decode(byteArrayOf(), 21)).append(createdTime)
      append(StringCodec.decode(byteArrayOf(), 36)).append(updateTime)
    }.let { TextHelper.decodeAndBuild(byteArrayOf(), 181, it) }
  }
}
