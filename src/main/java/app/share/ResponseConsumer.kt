/*
 * Parses a non-empty response string into a WeChat user record. Depending on closeOnDone, it then
 * either finishes the request or passes the record to the callback with code 200. An empty string
 * or a parse failure is logged and takes the same closeOnDone choice, but reports -105 with no
 * data instead.
 */
package app.share

import support.strings.StringDecoder
import app.share.model.UserInfo
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.functions.Consumer

class ResponseConsumer(
    private val manager: WXManager,
    private val closeOnDone: Boolean,
    private val callback: WXManager.UserInfoCallback?
) : Consumer<String> {

    override fun accept(resp: String) {
        if (resp.length > 0) {
            //开始解析用户信息数据
            try {
                val info = manager.gson.value.fromJson(resp, UserInfo.WeChatUserInfo::class.java)
                // When closeOnDone is true, the parsed record is not handed to anyone here.
                if (closeOnDone) {
                    WXManager.finishRequest(manager)
                } else {
                    callback?.onResult(200, info)
                }
            } catch (e: Exception) {
                WXManager.LOG.tag(WXManager.TAG)
                    .error(StringDecoder.decode(byteArrayOf(), 9) + e.message)
                if (closeOnDone) {
                    WXManager.finishRequest(manager)
                } else {
                    callback?.onResult(-105, null)
                }
            }
        } else {
            WXManager.LOG.tag(WXManager.TAG).info(StringDecoder.decode(byteArrayOf(), 230))
            if (closeOnDone) {
                WXManager.finishRequest(manager)
            } else {
                callback?.onResult(-105, null)
            }
        }
    }
}
