/*
 * Fetches the online configuration. It starts from RequestSigner's device info and appends pairs
 * for a key chosen by the debug marker, the user id, the SDK version and a proxy flag. It signs
 * the set, sends the request on the IO dispatcher and passes the body to TimestampPersistence.
 * Non-success responses throw to the caller.
 */
package app.config.online

import app.debug.support.DebugMarker
import app.debug.support.DeviceInfo
import app.startup.net.FeatureFlags
import text.codec.StringCodec
import support.text.TextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

internal class OnlineConfigLoader {
    suspend fun load() {
        // The debug marker only switches which of two encoded values is sent.
        val cKey = if (DebugMarker.isMarkerPresent()) StringCodec.decode(byteArrayOf(), 125) else TextDecoder.decode(byteArrayOf(), 140)
        val params = RequestSigner.collectDeviceInfo().apply {
            // Restores the key bytes in place before turning them into a string
            val keyBytes = byteArrayOf()
            for (i in 6 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (173 xor keyBytes[0].toInt()).toByte()
            add(String(keyBytes, Charsets.UTF_8) to cKey)
            DeviceInfo.instance.appConfig.let { config ->
                add(StringCodec.decode(byteArrayOf(), 189) to config.getUserId())
                add(TextDecoder.decode(byteArrayOf(), 240) to config.getSdkVersion())
            }
            add(TextDecoder.decode(byteArrayOf(), 27) to if (FeatureFlags.isProxyAllowed()) TextDecoder.decode(byteArrayOf(), 115) else StringCodec.decode(byteArrayOf(), 143))
            // signParams receives the list only after every add above, so new pairs belong before
            // this line.
            val signed = RequestSigner.signParams(this)
            withContext(Dispatchers.IO) {
                val response = AppNetwork.instance.region().getOnlineConfig(signed)
                if (!response.isSuccessful) {
                    // A failed status becomes retrofit2.HttpException, the type NetworkErrorMapper
                    // reports by status code.
                    throw HttpException(response)
                } else {
                    val body = response.body()
                    TimestampPersistence.saveConfigResponse(body)
                }
            }
        }
    }
}
