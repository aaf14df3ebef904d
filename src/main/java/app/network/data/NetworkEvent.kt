/*
 * Holds one network status snapshot, a state, whether it is Wi-Fi, and an error code with message
 * for error states, and renders it as text for logging; being a data class, equality and copy
 * cover all four fields.
 */
package app.network.data

import com.vellafen.sceneslib.manager.network.NetworkState
import support.strings.StringDecoder
import app.text.format.core.impl.StringFormatter
import support.text.TextDecoder

/**
 * @param state 网络状态
 * @param isWifi 是否为wifi连接
 * @param errorType 当网络状态为错误时，对应的类型
 */
data class NetworkEvent(
    @JvmField val state: NetworkState,
    @JvmField val isWifi: Boolean,
    @JvmField val errorType: Int,
    @JvmField val errorMsg: String
) {
    /**
     * Appends each field after its decoded label in declaration order (state, isWifi, errorType,
     * errorMsg), then passes the builder to StringFormatter for the final string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 50)).append(state)
            .append(StringDecoder.decode(byteArrayOf(), 215)).append(isWifi)
            .append(StringDecoder.decode(byteArrayOf(), 53)).append(errorType)
            .append(TextDecoder.decode(byteArrayOf(), 52))
            .append(errorMsg)
        return StringFormatter.buildWithSuffix(byteArrayOf(-113), 166, builder)
    }
}
