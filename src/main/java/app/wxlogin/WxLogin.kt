/*
 * Runs a WeChat login and publishes the returned user info through a shared live-data field. login
 * attaches a user-info listener to a new WXManager. It then sends a KvLite request carrying the
 * manager's auth token, and subscribes with response and error consumers that receive the same
 * manager, callback flag and listener. The listener logs a failure or success event and stores the
 * info, and the class is used through its lazily created single instance.
 */
package app.wxlogin

import androidx.fragment.app.FragmentActivity
import app.debug.support.AppLifecycleDispatcher
import app.remote.api.KvLite
import app.share.ErrorConsumer
import app.share.ResponseConsumer
import app.share.model.UserInfo.WeChatUserInfo
import app.util.text.codec.lookup.ResourceLookup
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper
import app.feature.core.common.log.LogUtil
import support.strings.StringDecoder
import base.livedata.BaseLiveData
import com.mc.cpyr.wxsdk.WXManager
import ext.config.ConfigHolder

class WxLogin {

    /**
     * Receives the user info of each successful login and is shared by all calls through the
     * single instance.
     */
    val resultWxUserInfo = BaseLiveData<WeChatUserInfo>()

    fun login(activity: FragmentActivity, useBackgroundCallback: Boolean) {
        val wxCb = WXManager(activity, activity)
        val wxUserInfoCb = object : WXManager.UserInfoListener {
            override fun onResult(code: Int, wxUserInfo: WeChatUserInfo?) {
                LogUtil.log(StringDecoder.decode(byteArrayOf(), 78), ResourceLookup.lookup(byteArrayOf(), 248) + code)
                // Any code other than 200 counts as failure, so an event is logged and no value is
                // posted.
                if (code != 200) { // 失败
                    // 上报
                    AppLifecycleDispatcher.logEvent(ResourceLookup.lookup(byteArrayOf(), 25))
                    return
                }
                // A successful result without user info is ignored
                if (wxUserInfo == null) return
                // Missing token or openId become empty strings for the log line only, and the
                // original object is what gets posted.
                val accessToken = wxUserInfo.accessToken ?: ""
                val openId = wxUserInfo.openId ?: ""
                val tag = StringDecoder.decode(byteArrayOf(), 155)
                val builder = StringBuilder()
                TextHelper.appendTo(byteArrayOf(), 49, builder, accessToken)
                LogUtil.log(
                    tag,
                    builder.append(
                        ResourceLookup.lookup(
                            byteArrayOf(),
                            24
                        )
                    ).append(openId).toString()
                )
                resultWxUserInfo.setValue(wxUserInfo)

                AppLifecycleDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 13))
            }
        }
        wxCb.userInfoListener = wxUserInfoCb
        KvLite.getInstance().tag(StringDecoder.decode(byteArrayOf(), 108)).token(wxCb.authParams().token())
            .config(ConfigHolder.getConfig())
            .subscribe(ResponseConsumer(wxCb, useBackgroundCallback, wxUserInfoCb),ErrorConsumer(wxCb, useBackgroundCallback, wxUserInfoCb)
            )
    }

    companion object {
        val instance: WxLogin by lazy { WxLogin() }
    }
}
