/*
 * Wraps an AdConfig and formats its app id, code, app key, list message, placement, video and
 * related-message settings into one string. Each nullable getter's null result is replaced with
 * empty text.
 */
package ad.config

import cipher.strings.StringCipher
import support.strings.StringDecoder

/**
 * 广告配置概览类
 * @param config 广告配置对象
 */
class ConfigSummary(@JvmField val config: AdConfig) {
    /**
     * Values appear in a fixed order between decoded labels. getVideoBase contributes the "s1"
     * value and getVideoBase2 contributes the "video_base" value.
     */
    override fun toString(): String {
        return buildString {
            append(StringCipher.decode(byteArrayOf(), 215))
            append(config.getAppId() ?: "")
            append(StringDecoder.decode(byteArrayOf(), 214))
            append(config.getCode() ?: "")
            append(StringDecoder.decode(byteArrayOf(), 144))
            append(config.getAppKey() ?: "")
            append(StringCipher.decode(byteArrayOf(), 211))
            append(config.getListMsg() ?: "")
            append(',')
            append(StringDecoder.decode(byteArrayOf(), 95))
            append(config.getVideoBase() ?: "")
            append(StringDecoder.decode(byteArrayOf(), 216))
            append(config.getSecondaryPlacement() ?: "")
            append(',')
            append(StringDecoder.decode(byteArrayOf(), 41))
            append(config.getVideoBack() ?: "")
            append(StringDecoder.decode(byteArrayOf(), 156))
            append(config.getVideoBase2() ?: "")
            append(StringDecoder.decode(byteArrayOf(), 246))
            append(config.getRelatedMsg() ?: "")
            append(')')
        }
    }
}
