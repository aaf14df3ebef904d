/*
 * Builds the ad source status table from a JSON list of source names kept in the session, and
 * renders that table as text. Creating an AdPlan runs initSources from the base class, which calls
 * loadSourceNames here, so the session value is read at construction time.
 */
package ad.config

import app.config.online.SessionManager
import app.util.text.codec.bytes.ByteStringDecoder
import common.text.TextHelper
import java.util.Locale
import util.json.JsonUtils

/**
 * 广告计划类，管理广告源配置
 */
class AdPlan : AdPlanBase() {

    init {
        initSources()
    }

    /**
     * 从会话管理器加载可用的广告源名称
     * @return 广告源名称列表
     */
    override fun loadSourceNames(): List<String> {
        // 对键的字节做逐位异或还原后，从会话中取出广告源列表
        val keyBytes = byteArrayOf()
        // Runs from the last byte down to index 1, so each byte is combined with its
        // still-unchanged predecessor; the first byte is then handled on its own with a fixed
        // value.
        for (i in keyBytes.size - 1 downTo 1) {
            keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
        }
        keyBytes[0] = (38 xor keyBytes[0].toInt()).toByte()
        val sourcesString: String = SessionManager.getString(String(keyBytes, Charsets.UTF_8))
        return if (sourcesString.isNotEmpty()) {
            // 将字符串转换为字符串列表并转为小写
            val listResult = JsonUtils.toList(sourcesString, String::class.java)
            // Names are lowercased with the default locale, and initSources matches keys with an
            // exact equals check, so only keys equal to a lowercased name count as listed; a null
            // parse result also gives an empty list.
            listResult?.map { it.lowercase(Locale.getDefault()) } ?: listOf()
        } else {
            // 会话值为空，返回空列表
            listOf()
        }
    }

    /**
     * 重写 toString 方法，将配置转换为字符串表示
     * @return 格式化的字符串
     */
    override fun toString(): String {
        // 将每个源映射为“名称:状态”形式的字符串
        return sourceKeys.joinToString(transform = { key ->
            // 优先使用显示名称，没有时使用原键名
            val cleanKey = displayNames[key] ?: key

            TextHelper.concat(
                cleanKey, ':',
                if (statusOf(key) == ByteStringDecoder.decode(byteArrayOf(), 138)) {
                    // Each entry becomes the name, a colon and one of two decoded labels, and the
                    // default separator of joinToString puts ", " between entries.
                    ByteStringDecoder.decode(byteArrayOf(), 171)
                } else {
                    ByteStringDecoder.decode(byteArrayOf(), 146)
                }
            )
        })
    }
}
