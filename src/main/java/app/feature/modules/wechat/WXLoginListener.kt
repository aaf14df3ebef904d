package app.feature.modules.wechat

import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager

/** Takes the social SDK's answer to a WeChat login for [manager]. */
class WXLoginListener(private val manager: WXManager) : SocialManager.LoginListener {
    override fun onLoginResult(success: Boolean) {
        manager.saveLoginState(success)
    }
}
