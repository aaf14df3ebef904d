/*
 * Describes one ad request: its id, an optional session and renderer, a timestamp and priority,
 * plus mutable load results such as code, source, counts, ecpm and extras. toString summarises
 * these fields, and putExtra creates the extras map on first use.
 */
package app.ad.request

import ByteDecoder.events.DownloadSession
import support.strings.StringDecoder
import support.text.TextDecoder
import app.ui.snack.render.Renderer
import com.vellafen.api.biz.ad.entity.ad.AdSource

/**
 * 广告请求
 */
data class AdRequest @JvmOverloads constructor(

    //广告Id
    val adId: String,

    var config: DownloadSession? = null,

    var group: Renderer? = null,

    var timestamp: Long = 0L,

    //优先级
    var priority: Int = 0,

) {

    //结果码
    var code: Int = 0

    //广告来源
    var source: AdSource = AdSource.UNKNOWN

    //加载次数
    var loadCount: Int = 0

    //重试次数
    var retryCount: Int = 0

    //广告的 ecpm
    var ecpm: Float = 0f

    //额外信息
    var extras: HashMap<String, String>? = null

    override fun toString(): String {
        // Reports only whether config and group are set, not their contents, between decoded label
        // strings.
        return "${TextDecoder.decode(byteArrayOf(), 47)}$adId${StringDecoder.decode(byteArrayOf(), 150)}${config != null}" +
            "${TextDecoder.decode(byteArrayOf(), 54)}${group != null}${TextDecoder.decode(byteArrayOf(), 187)}$timestamp" +
            "${TextDecoder.decode(byteArrayOf(), 11)}$priority${StringDecoder.decode(byteArrayOf(), 207)}$source" +
            "${TextDecoder.decode(byteArrayOf(), 243)}$loadCount)"
    }

    //添加参数
    fun putExtra(name: String, value: String) {
        if (extras == null) extras = HashMap()
        // Both keys are fixed, so each call replaces the previous name and value pair.
        extras?.put(StringDecoder.decode(byteArrayOf(), 241), name)
        extras?.put(TextDecoder.decode(byteArrayOf(), 147), value)
    }
}
