// Stand-in for the vimedia social SDK (com.vimedia.social.SocialManager, vendor-only), through which the app
// signs in with and shares to WeChat. There is no WeChat app here: no social agent is supported, and a
// login is answered at once as failed (not installed), and user info is answered with none.
package com.vimedia.social

class SocialManager private constructor() {

    /** Whether the social app of [type] (1 = WeChat) is on the device and can be used: never here. */
    fun isSupportSocialAgent(type: Int): Boolean = false

    /** Shares with the given parameters: nothing is sent. */
    fun share(params: Map<String, String>) {}

    fun login(type: Int, listener: social.callback.UploadCallback) {
        listener.onUploadResult(social.callback.UploadParams(0, "WeChat is not installed"))
    }

    fun updateUserInfo(type: Int, callback: app.auth.wechat.UploadCallback) {
        callback.upload(null)
    }

    companion object {
        private val instance = SocialManager()

        @JvmStatic
        fun getInstance(): SocialManager = instance
    }
}
