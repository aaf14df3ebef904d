package ads.loader.gate

import com.app.module.ad.support.ConfigFetcher
import com.base.lib.common.storage.kv.SharedPrefsHelper
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ad.loader2.Snack
import com.sdk.api.biz.ad.entity.RespChunk
import app.ad.request.AdRequest
import app.model.data.Consumer

/**
 * 广告关闭回调消费者
 */
object AdCloseConsumer : Consumer {
    override fun accept(value: Any?) {
        val loadStatus = value as RespChunk

        if (loadStatus.status == AdStatus.CLOSE) {
            val requestInfo = loadStatus.payload as AdRequest

            val adInfo = Snack.ConfigEvents.get().findAdItem(requestInfo.adId)
            val type = adInfo?.type

            if (type == o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 110)
                || type == o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 17)) {

                val client = ConfigFetcher.getClient()
                // 逐字节异或解码
                val bs = byteArrayOf()
                for (i in 21 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (5 xor bs[0].toInt()).toByte()
                client.put(String(bs, Charsets.UTF_8) + requestInfo.adId)
                SharedPrefsHelper.setLong(AdConfig.timestampKey, System.currentTimeMillis())
            }
        }
    }
}
