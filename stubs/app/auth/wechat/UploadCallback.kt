// Part of the vimedia social SDK stand-in (see com.vimedia.social.SocialManager): what SocialManager.updateUserInfo
// answers to (null when there is no user info).
package app.auth.wechat

interface UploadCallback {
    fun upload(params: UploadParams?)
}
