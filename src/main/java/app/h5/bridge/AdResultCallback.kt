/*
 * Consumer that logs each ad record and forwards two record statuses to the bridge as
 * returnAdResult calls, using the stored ad id and placement.
 */
package app.h5.bridge

import android.widget.FrameLayout
import app.ad.model.AdRecord
import app.ad.request.AdRequest
import app.model.data.Consumer
import app.tallara.TallaRaActivity

/**
 * 广告结果桥接回调实现。
 */
class AdResultCallback<T>(
    @JvmField val adId: String,
    @JvmField val placement: String,
    @JvmField val bridge: TallaRaActivity.TallaRaListener,
    container: FrameLayout
) : Consumer<AdRecord<AdRequest>> {

    override fun accept(record: AdRecord<AdRequest>) {
        val logger = bridge.getLogger()
        // 原地异或解码日志前缀
        val bs = byteArrayOf()
        // The loop walks backward and XORs each byte with the one before it, so each step reads a
        // neighbour that is still encoded.
        var i = minOf(14, bs.size - 1)
        while (i >= 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            i--
        }
        if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 214).toByte()
        logger.error("${String(bs, Charsets.UTF_8)}:$record")
        // Ordinal 3 reports 0 and ordinal 7 reports 1; every other status is only logged.
        when (record.status.ordinal) {
            3 -> bridge.tallaRa.returnAdResult(adId, 0, placement)
            7 -> bridge.tallaRa.returnAdResult(adId, 1, placement)
            else -> {}
        }
    }
}
