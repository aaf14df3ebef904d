package app.init

import app.ad.request.AdItem
import app.config.online.SessionManager
import app.debug.support.DeviceInfo
import app.model.data.Transformer
import app.util.text.codec.bytes.ByteStringDecoder
import support.strings.StringDecoder
import app.base.common.core.util.log.Logger

object ConfigFlagFilter : Transformer {

    // Passes only while the device is started and the session value for the key is missing or zero
    override fun apply(source: Any): Boolean {
        val item = source as AdItem
        val connected = DeviceInfo.enabled && DeviceInfo.instance.isStarted
        var valid = false
        if (connected) {
            val key = StringDecoder.decode(byteArrayOf(), 64)
            val sValues = SessionManager.instance.getSessionValues()
            val value = sValues?.get(key)
            val result = value?.toIntOrNull() ?: 0
            valid = checkNoValue(result)
        }
        Logger.log("${StringDecoder.decode(byteArrayOf(), 218)}$valid${ByteStringDecoder.decode(byteArrayOf(), 204)}${item.name}${StringDecoder.decode(byteArrayOf(), 80)}${DeviceInfo.instance.isStarted}")
        return valid
    }

    private fun checkNoValue(result: Int) = result == 0

}
