/*
 * Fans each session callback out to every registered listener, so that one object can stand in for
 * many wherever a single SessionListener is expected. Listeners are called in the order they were
 * added. Each callback wraps its whole loop in one try block. An exception from one listener is
 * therefore logged and skips the listeners after it for that event, and it is never rethrown to
 * the caller. The group keeps no state of its own beyond the set.
 */
package app.lock.kl

import java.util.LinkedHashSet
import app.base.common.core.util.log.Logger

class ListenerGroup : SessionListener {
    /**
     * The set is public, so callers add and remove listeners on it directly. LinkedHashSet keeps
     * insertion order and ignores a second add of an equal listener, so each listener gets at most
     * one call per event.
     */
    val listeners = LinkedHashSet<SessionListener>()
    override fun onComplete() {
        try {
            // This guard only skips an empty loop, since forEach over an empty set would also call
            // nothing.
            if (listeners.isNotEmpty()) {
                listeners.forEach {
                    it.onComplete()
                }
            }
        } catch (e: Exception) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (54 xor bs[0].toInt()).toByte()
            Logger.logError(e, String(bs, Charsets.UTF_8))
        }
    }

    /**
     * The same Throwable is handed unchanged to each listener. A failure inside a listener is
     * caught as ex, so it does not shadow the e being delivered.
     */
    override fun onError(e: Throwable) {
        try {
            if (listeners.isNotEmpty()) {
                listeners.forEach {
                    it.onError(e)
                }
            }
        } catch (ex: Exception) {
            val bs = byteArrayOf()
            for (i in 26 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (129 xor bs[0].toInt()).toByte()
            Logger.logError(ex, String(bs, Charsets.UTF_8))
        }
    }

    override fun onCancel() {
        try {
            if (listeners.isNotEmpty()) {
                listeners.forEach {
                    it.onCancel()
                }
            }
        } catch (e: Exception) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (198 xor bs[0].toInt()).toByte()
            Logger.logError(e, String(bs, Charsets.UTF_8))
        }
    }

    override fun onDispose() {
        try {
            if (listeners.isNotEmpty()) {
                listeners.forEach {
                    it.onDispose()
                }
            }
        } catch (e: Exception) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (113 xor bs[0].toInt()).toByte()
            Logger.logError(e, String(bs, Charsets.UTF_8))
        }
    }

    /**
     * The flag is forwarded as it arrives and is not stored, so a listener added after this call
     * never learns the last value.
     */
    override fun onStateChanged(isActive: Boolean) {
        try {
            if (listeners.isNotEmpty()) {
                listeners.forEach {
                    it.onStateChanged(isActive)
                }
            }
        } catch (e: Exception) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (21 xor bs[0].toInt()).toByte()
            Logger.logError(e, String(bs, Charsets.UTF_8))
        }
    }

}
