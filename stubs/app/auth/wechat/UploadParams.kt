// Part of the vimedia social SDK stand-in (see com.vimedia.social.SocialManager): the WeChat user's fields that
// SocialManager.updateUserInfo reports, copied out by writeTo.
package app.auth.wechat

class UploadParams(private val values: Map<String, String>) {
    fun writeTo(map: MutableMap<String?, String?>) {
        map.putAll(values)
    }
}
