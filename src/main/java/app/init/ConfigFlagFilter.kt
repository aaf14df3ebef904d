/*
 * Filters ad items: an item passes only while DeviceInfo reports started and a session value from
 * AppRuntime is absent or parses to zero, and each decision is logged with the item name.
 */
package app.init

import app.ad.request.AdItem
import app.config.online.AppRuntime
import app.debug.support.DeviceInfo
import app.model.data.Transformer
import app.util.text.codec.bytes.ByteStringDecoder
import support.strings.StringDecoder
import app.base.common.core.util.log.Logger

object ConfigFlagFilter : Transformer<Any, Boolean> {

    // Passes only while the device is started and the session value for the key is missing or zero
    override fun apply(source: Any): Boolean {
        // Unchecked cast, so a source that is not an AdItem throws ClassCastException.
        val item = source as AdItem
        val connected = DeviceInfo.isStarted()
        var valid = false
        if (connected) {
            val key = StringDecoder.decode(byteArrayOf(), 64)
            val sValues = AppRuntime.sessionValues
            val value = sValues?.get(key)
            // A missing map, a missing key or non-numeric text all become 0, so "abc" passes while
            // "3" fails.
            val result = value?.toIntOrNull() ?: 0
            valid = checkNoValue(result)
        }
        // isStarted is queried again here, so the logged state can differ from the one checked
        // above.
        Logger.log("${StringDecoder.decode(byteArrayOf(), 218)}$valid${ByteStringDecoder.decode(byteArrayOf(), 204)}${item.name}${StringDecoder.decode(byteArrayOf(), 80)}${DeviceInfo.isStarted()}")
        return valid
    }

    private fun checkNoValue(result: Int) = result == 0

}
