/*
 * Holds string keys built once, at class load, by passing byte arrays to helper routines, and
 * hands out LogStore loggers bound to those keys. The event-channel and default factories both use
 * prefixKey, while the retry, name and tag factories each use their own key. parseSource wraps an
 * Int in a one-entry map under a key built the same way, and logger returns a Logs logger tagged
 * "ConfigConstants".
 */
package app.lock.kl

import app.base.core.common.util.log.Logs
import app.log.store.LogStore

object ConfigConstants {
    // The decoder works on the array in place
    @JvmField
    val prefixKey: String =
        byteArrayOf().let { bytes ->
            o0o0o00O.oo0O00O0.oo0O00O0.oo0O00O0.o00OOOO0.o00OOOO0.o00OOOO0(bytes, 196)
            // The String is built from the same array after the helper call, so it reflects
            // whatever the helper wrote into it.
            String(bytes, Charsets.UTF_8)
        }

    @JvmField
    val suffixKey: String =
        byteArrayOf(-101, -9).let { bytes ->
            o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oOoOoooO(bytes, 238, bytes, Charsets.UTF_8)
        }

    @JvmField
    val nameKey: String =
        byteArrayOf(-53, -93).let { bytes ->
            o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oOoOoooO(bytes, 160, bytes, Charsets.UTF_8)
        }

    @JvmField
    val tagKey: String =
        byteArrayOf(-86, -53).let { bytes ->
            o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oOoOoooO(bytes, 222, bytes, Charsets.UTF_8)
        }

    private val restartKey =
        byteArrayOf().let { bytes ->
            o0o0o00O.oo0O00O0.oo0O00O0.oo0O00O0.o00OOOO0.o00OOOO0.o00OOOO0(bytes, 75)
            String(bytes, Charsets.UTF_8)
        }

    @JvmStatic
    fun parseSource(value: Int): Map<String, String> {
        // The map always holds exactly one entry, with the Int stored as decimal text; for
        // example, 42 becomes "42".
        return mapOf(
            Pair(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 132), value.toString())
        )
    }

    @JvmStatic
    fun createEventChannel(): LogStore.Logger {
        // Each call asks LogStore for a logger keyed by prefixKey, which is the same key
        // createDefaultRequest uses.
        return LogStore.forKey(
            prefixKey
        )
    }

    fun createRetryRequest(): LogStore.Logger {
        return LogStore.forKey(
            suffixKey
        )
    }

    fun createNameRequest(): LogStore.Logger {
        return LogStore.forKey(
            nameKey
        )
    }

    fun createTagRequest(): LogStore.Logger {
        return LogStore.forKey(
            tagKey
        )
    }

    fun createDefaultRequest(): LogStore.Logger {
        return LogStore.forKey(
            prefixKey
        )
    }

    /** The log of the feed and in-page ad callbacks. */
    @JvmStatic
    fun logger(): Logs.Logger = Logs.of("ConfigConstants")
}
