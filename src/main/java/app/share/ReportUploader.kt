/*
 * Fills a WeChat user record from upload parameters, reports it to the manager's user info
 * callback with code 200, then caches it as JSON in the key-value store. The parameters are first
 * copied into a map, and each field is read by its key, so an absent key leaves that field null.
 * The cache write runs on the manager's io scheduler, and SuccessLogger logs when it completes.
 */
package app.share

import app.auth.wechat.UploadCallback
import app.auth.wechat.UploadParams
import app.core.log.AppLogger
import support.strings.StringDecoder
import app.repo.kv.db.KvDatabase
import app.share.model.UserInfo
import support.text.TextDecoder
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.kotlin.subscribeBy

class ReportUploader(
    val manager: WXManager,
    val report: UserInfo.WeChatUserInfo
) : UploadCallback {

    override fun upload(params: UploadParams?) {
        if (params != null) {
            val map: MutableMap<String?, String?> = HashMap<String?, String?>()
            params.writeTo(map)

            // only the keys are logged, the values carry tokens
            WXManager.LOG.tag(WXManager.TAG).debug(StringDecoder.decode(byteArrayOf(), 93) + map.keys + "]")
            report.accessToken = map[TextDecoder.decode(byteArrayOf(), 228)]
            report.openId = map[StringDecoder.decode(byteArrayOf(), 188)]
            report.unionId = map[StringDecoder.decode(byteArrayOf(), 199)]
            report.headImgUrl = map[StringDecoder.decode(byteArrayOf(), 255)]
            report.nickname = map[StringDecoder.decode(byteArrayOf(), 104)]
            // A missing value gives null without throwing, but a non-numeric one such as "x" makes
            // toInt throw, so sex falls back to 1.
            report.sex = try {
                map[StringDecoder.decode(byteArrayOf(), 95)]?.toInt()
            } catch (e: Exception) {
                1
            }
            report.country = map[TextDecoder.decode(byteArrayOf(), 132)]
            report.province = map[StringDecoder.decode(byteArrayOf(), 235)]
            report.city = map[StringDecoder.decode(byteArrayOf(), 158)]


            //微信授权拿到数据后执行
            manager.setAuthorized(true)
            val cb = manager.userInfoCallback
            // The callback is notified before caching, so it does not see the timestamps this call
            // sets below.
            if (cb != null) {
                cb.onResult(200, report)
            }

            //获取到用户信息后缓存到本地
            manager.setAuthorized(true)
            // Both tokens must be present for caching; otherwise the record is only reported, not
            // stored.
            if (report.accessToken != null && report.refreshToken != null) {
                // createdTime is set once, while it is still 0, and updateTime is refreshed on
                // every cached upload.
                if (report.createdTime == 0L) {
                    report.createdTime = System.currentTimeMillis()
                }
                report.updateTime = System.currentTimeMillis()
                // A serialisation failure is logged and skips the write, and the callback has
                // already been notified by then.
                try {
                    val json: String = manager.gson.value.toJson(report)
                    KvDatabase.kvDao().put(TextDecoder.decode(byteArrayOf(), 89), json)
                        .subscribeOn(manager.schedulers().io())
                        .subscribeBy(onSuccess = SuccessLogger)
                } catch (e: Exception) {
                    AppLogger.tag(StringDecoder.decode(byteArrayOf(), 62))
                        .error(TextDecoder.decode(byteArrayOf(), 253) + e.message)
                }
            }
        } else {
            WXManager.LOG.tag(WXManager.TAG).error(StringDecoder.decode(byteArrayOf(), 254))
        }
    }
}
