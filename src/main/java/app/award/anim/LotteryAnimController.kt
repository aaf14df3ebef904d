/*
 * Holds the current reward source and model as shared mutable state, and reads them to log
 * analytics events or hand the source to a caller. Set currentModel and currentSource before
 * calling reportModelEvent or observeSource, because both only read these fields. Event names are
 * built at call time by decoding byte arrays with keys.
 */
package app.award.anim

import app.base.common.core.util.log.Logger
import app.debug.support.AppLifecycleDispatcher
import support.strings.StringDecoder
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.Source
import o0OoOOo0.oOOo0o0.o00OOOO0

object LotteryAnimController {
    var currentSource = Source.SUSPENSE
    var currentModel = Model.LOTTERY

    // Reports one event for the model, then one for the source, chosen by enum ordinal
    fun reportModelEvent() {
        // Model ordinal 3 logs no model event and logs a source event only for source ordinal 9;
        // ordinals outside 1 to 3 log nothing.
        when (currentModel.ordinal) {
            1 -> {
                AppLifecycleDispatcher.logEvent(o00OOOO0.ooO0OO0O(byteArrayOf(), 60))
                when (currentSource.ordinal) {
                    1 -> AppLifecycleDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 101))
                    6 -> AppLifecycleDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 63))
                    7 -> AppLifecycleDispatcher.logEvent(o00OOOO0.ooO0OO0O(byteArrayOf(), 242))
                    8 -> AppLifecycleDispatcher.logEvent(o00OOOO0.ooO0OO0O(byteArrayOf(), 97))
                    9 -> AppLifecycleDispatcher.logEvent(xorDecode(byteArrayOf(), 157))
                    else -> {}
                }
            }
            2 -> {
                AppLifecycleDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 128))
                // Unlike model ordinal 1, source ordinal 7 logs no source event here.
                when (currentSource.ordinal) {
                    1 -> AppLifecycleDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 20))
                    6 -> AppLifecycleDispatcher.logEvent(o00OOOO0.ooO0OO0O(byteArrayOf(), 95))
                    8 -> AppLifecycleDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 188))
                    9 -> AppLifecycleDispatcher.logEvent(xorDecode(byteArrayOf(), 97))
                    else -> {}
                }
            }
            3 -> {
                if (currentSource.ordinal == 9) {
                    AppLifecycleDispatcher.logEvent(xorDecode(byteArrayOf(), 160))
                }
            }
            else -> {}
        }
    }

    fun observeSource(callback: (Source) -> Unit) {
        // Logs the source's desp, then invokes the callback once, synchronously, with the current
        // source; later changes to currentSource are not delivered.
        val logger = Logger.getLogger(LotteryAnimController::class.java.simpleName)
        logger.info(StringDecoder.decode(byteArrayOf(), 111) + currentSource.desp)
        callback.invoke(currentSource)
    }

    // Each byte is chained with the previous one; the first byte is combined with the key
    private fun xorDecode(bytes: ByteArray, key: Int): String {
        // Walks down from the last byte so each byte is XORed with its still-encoded predecessor;
        // for [a, b, c] the passed array becomes [a^key, b^a, c^b] in place.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (key xor bytes[0].toInt()).toByte()
        return String(bytes, Charsets.UTF_8)
    }

}
