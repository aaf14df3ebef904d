/*
 * Holds the data for one ad card: its type, texts, view, priority, tags, links and optional icon,
 * which are fixed at construction, plus mutable count, index and callback slots. equals and
 * hashCode use only the nine constructor values, so two cards built from the same values match
 * even if their counters or callbacks differ. toString lists the same nine values.
 */
package app.ad.model

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.model.data.BiConsumer
import app.util.text.codec.bytes.ByteStringDecoder
import strings.cipher.ByteDecoder

/**
 * 广告卡片数据类，用于表示广告展示卡片
 *
 * @param type 广告类型
 * @param title 标题
 * @param subtitle 副标题
 * @param adView 广告视图
 * @param priority 优先级
 * @param tags 标签列表
 * @param url 跳转 URL
 * @param landingUrl 落地页 URL
 * @param icon 图标
 */
class AdCard(
    val type: Int,                 // 广告类型
    val title: String,             // 标题
    val subtitle: String,          // 副标题
    val adView: View,              // 广告视图
    val priority: Int,             // 等级
    val tags: List<String>?,       // 标签
    val url: String,               // 跳转 URL
    val landingUrl: String,        // 落地页 URL
    val icon: Bitmap?              // 图标
) {

    /**
     * Mutable and left out of equals and hashCode, so changing it does not change a card's
     * equality or its hash bucket.
     */
    var count: Int = 0

    /**
     * Mutable and, like count, left out of equals and hashCode.
     */
    var index: Int = 0

    /** 点击监听器。 */
    var clickListener: View.OnClickListener? = null

    /** 接收容器视图及其子视图列表的回调。 */
    var containerViews: BiConsumer<ViewGroup, List<View>>? = null


    /**
     * Two cards are equal only when all nine constructor values match; adView and icon are
     * compared with their own equals, and count, index, clickListener and containerViews are
     * ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdCard) return false

        if (type != other.type) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (adView != other.adView) return false
        if (priority != other.priority) return false
        if (tags != other.tags) return false
        if (url != other.url) return false
        if (landingUrl != other.landingUrl) return false

        return icon == other.icon
    }

    /**
     * Combines the same nine values in the same order as equals, multiplying by 31 before each
     * step, with null tags or icon adding 0, so equal cards always hash alike.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + adView.hashCode()
        result = 31 * result + priority
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + url.hashCode()
        result = 31 * result + landingUrl.hashCode()

        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }

    /**
     * Concatenates each constructor value after a prefix returned by the decoders, in the same
     * order as equals, and closes with a parenthesis.
     */
    override fun toString() =
        (ByteStringDecoder.decode(byteArrayOf(), 17) + type
                + ByteDecoder.decode(byteArrayOf(), 95) + title
                + ByteDecoder.decode(byteArrayOf(), 76) + subtitle
                + ByteStringDecoder.decode(byteArrayOf(), 70) + adView
                + ByteStringDecoder.decode(byteArrayOf(), 149) + priority
                + ByteDecoder.decode(byteArrayOf(), 127) + tags
                + ByteStringDecoder.decode(byteArrayOf(), 37) + url
                + ByteDecoder.decode(byteArrayOf(), 0) + landingUrl
                + ByteDecoder.decode(byteArrayOf(), 250) + icon
                + ")")
}
