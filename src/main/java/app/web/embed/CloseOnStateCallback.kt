/*
 * Reacts to status changes of an ad load. Status ordinals 3 and 4 only record log output or
 * lifecycle events, and ordinals 6 and 7 close the resource given to the constructor. Every other
 * ordinal is ignored. EmbedAdRenderer creates one instance per load, so the closing follows that
 * load's progress.
 */
package app.web.embed

import app.ad.model.AdRecord
import app.debug.support.AppLifecycleDispatcher
import app.lock.kl.ConfigConstants
import app.model.data.Consumer
import app.util.text.codec.lookup.ResourceLookup
import java.io.Closeable

class CloseOnStateCallback<T>(private val closeable: Closeable?) :
    Consumer<T> {
    override fun accept(t: T) {
        // The argument is cast unchecked to AdRecord, so any other type throws ClassCastException.
        // Branches are chosen by enum ordinal, so reordering the status enum changes which branch
        // runs.
        when ((t as AdRecord<*>).status.ordinal) {
            3 -> {
                ConfigConstants.logger().warn(ResourceLookup.lookup(byteArrayOf(), 149))
                // XOR-chained bytes, decoded in place from the end
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 62).toByte()
                AppLifecycleDispatcher.logEvent(String(bytes, Charsets.UTF_8))
            }

            4 -> {
                // XOR-chained bytes, decoded in place from the end
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 252).toByte()
                AppLifecycleDispatcher.logEvent(String(bytes, Charsets.UTF_8))
            }

            // Both statuses close the same resource, and each such status calls close again. A
            // null closeable makes this a no-op.
            6, 7 -> {
                closeable?.close()
            }

            else -> {
            }
        }
    }
}
