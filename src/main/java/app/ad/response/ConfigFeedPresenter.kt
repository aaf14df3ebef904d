/*
 * Reports each feed callback as an analytics event through AppLifecycleDispatcher, building every
 * event name at runtime from a byte array, either with an in-place XOR pass or with XorText.decode
 * and a key. Reset, message and empty each log a second event, and DailyOnceGate.isFirstToday
 * picks which one. Reset and loading pass SUCCESS or ERROR to NewsStateHolder.setStateIfEmpty.
 * Reset also stores its own timestamp in PrefsStore from a coroutine on AppScope.
 */
package app.ad.response

import app.ads.nativead.createEventChannel
import app.ads.nativead.view.NewsStateHolder
import app.console.home.state.DailyOnceGate
import app.debug.support.AppLifecycleDispatcher
import app.repo.kv.store.PrefsStore
import app.repo.kv.util.XorText
import com.tz.gg.zz.lock.empty.NewsState
import common.scope.AppScope
import kotlinx.coroutines.launch

class ConfigFeedPresenter : ConfigHolder.FeedPresenter {
    /**
     * Logs one event and attaches the data rendered by PayloadText.of as its payload.
     */
    override fun onData(data: Any?) {
        val bytes = byteArrayOf()
        // The loop runs downward so each byte is XORed with its neighbour before that neighbour
        // changes. For example, [1, 3] becomes [1, 2], and then byte 0 is XORed with the constant.
        for (i in 18 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 53).toByte()
        AppLifecycleDispatcher.logEventWithData(String(bytes, Charsets.UTF_8), PayloadText.of(data))
    }

    /**
     * Same pattern as onData, with a longer pass, its own constant, and the error as payload.
     */
    override fun onError(e: Any?) {
        val bytes = byteArrayOf()
        for (i in 19 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 10).toByte()
        AppLifecycleDispatcher.logEventWithData(String(bytes, Charsets.UTF_8), PayloadText.of(e))
    }

    override fun onReset() {
        val bytes = byteArrayOf()
        XorText.decode(bytes, 242)
        AppLifecycleDispatcher.logEvent(String(bytes, Charsets.UTF_8))
        // launch returns at once, so the daily-gate event and the state update below can run
        // before the timestamp check finishes.
        AppScope.launch {
            val keyBytes = byteArrayOf()
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (238 xor keyBytes[0].toInt()).toByte()
            val routeKey = String(keyBytes, Charsets.UTF_8)
            val now = System.currentTimeMillis()
            // The previous value is read before it is overwritten, so lastTs holds the prior reset
            // time. The 0 default makes the first reset compare against the epoch, so no extra
            // event is logged.
            val lastTs = PrefsStore.getLong(routeKey, 0L)
            PrefsStore.putLong(routeKey, now)
            // Logs an extra event when the previous reset was less than 3 seconds ago
            if (kotlin.math.abs(now - lastTs) < 3000L) {
                val eventBytes = byteArrayOf()
                for (i in eventBytes.size - 1 downTo 1) {
                    eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
                }
                eventBytes[0] = (eventBytes[0].toInt() xor 118).toByte()
                AppLifecycleDispatcher.logEvent(String(eventBytes, Charsets.UTF_8))
            }
        }
        // Logs one of two events, depending on whether this is the first pass through the gate
        // today.
        if (DailyOnceGate.isFirstToday()) {
            val bytes2 = byteArrayOf()
            XorText.decode(bytes2, 21)
            AppLifecycleDispatcher.logEvent(String(bytes2, Charsets.UTF_8))
        } else {
            val bytes2 = byteArrayOf()
            XorText.decode(bytes2, 10)
            AppLifecycleDispatcher.logEvent(String(bytes2, Charsets.UTF_8))
        }
        // Runs after both events are logged, whatever the gate returned.
        NewsStateHolder.setStateIfEmpty(NewsState.SUCCESS)
    }

    /**
     * Builds the same name twice with identical passes: one copy goes to a new event channel and
     * the other to AppLifecycleDispatcher.
     */
    override fun onTitle(title: String) {
        val channel = createEventChannel()
        val bytes = byteArrayOf()
        for (i in 28 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 66).toByte()
        channel.log(String(bytes, Charsets.UTF_8))
        val bytes2 = byteArrayOf()
        for (i in 28 downTo 1) {
            bytes2[i] = (bytes2[i].toInt() xor bytes2[i - 1].toInt()).toByte()
        }
        bytes2[0] = (bytes2[0].toInt() xor 66).toByte()
        AppLifecycleDispatcher.logEvent(String(bytes2, Charsets.UTF_8))
    }

    /**
     * Logs a fixed event, then a second one chosen by DailyOnceGate.
     */
    override fun onMessage(text: String) {
        val bytes = byteArrayOf()
        XorText.decode(bytes, 218)
        AppLifecycleDispatcher.logEvent(String(bytes, Charsets.UTF_8))
        if (DailyOnceGate.isFirstToday()) {
            val bytes2 = byteArrayOf()
            XorText.decode(bytes2, 72)
            AppLifecycleDispatcher.logEvent(String(bytes2, Charsets.UTF_8))
        } else {
            val bytes2 = byteArrayOf()
            XorText.decode(bytes2, 89)
            AppLifecycleDispatcher.logEvent(String(bytes2, Charsets.UTF_8))
        }
    }

    /**
     * Same two-step logging as onMessage, with its own keys.
     */
    override fun onEmpty() {
        val bytes = byteArrayOf()
        XorText.decode(bytes, 122)
        AppLifecycleDispatcher.logEvent(String(bytes, Charsets.UTF_8))
        if (DailyOnceGate.isFirstToday()) {
            val bytes2 = byteArrayOf()
            XorText.decode(bytes2, 141)
            AppLifecycleDispatcher.logEvent(String(bytes2, Charsets.UTF_8))
        } else {
            val bytes2 = byteArrayOf()
            XorText.decode(bytes2, 102)
            AppLifecycleDispatcher.logEvent(String(bytes2, Charsets.UTF_8))
        }
    }

    override fun onLoading() {
        // Passes ERROR to NewsStateHolder.setStateIfEmpty; onReset passes SUCCESS the same way.
        NewsStateHolder.setStateIfEmpty(NewsState.ERROR)
    }

    /**
     * Same dual logging as onTitle, with a 27-byte pass and its own constant.
     */
    override fun onComplete() {
        val channel = createEventChannel()
        val bytes = byteArrayOf()
        for (i in 26 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 177).toByte()
        channel.log(String(bytes, Charsets.UTF_8))
        val bytes2 = byteArrayOf()
        for (i in 26 downTo 1) {
            bytes2[i] = (bytes2[i].toInt() xor bytes2[i - 1].toInt()).toByte()
        }
        bytes2[0] = (bytes2[0].toInt() xor 177).toByte()
        AppLifecycleDispatcher.logEvent(String(bytes2, Charsets.UTF_8))
    }
}
