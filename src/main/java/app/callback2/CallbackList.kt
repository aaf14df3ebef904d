/*
 * Keeps callbacks in a lock-guarded ArrayMap keyed by hash code; register adds them and
 * forEachCallback runs a consumer on each.
 */
package app.callback2

import android.util.ArrayMap
import androidx.core.util.Consumer

class CallbackList<CB: Any> {
    private val callbacks: ArrayMap<Int, CB> = ArrayMap()
    fun forEachCallback(consumer: Consumer<CB>) {
        synchronized(callbacks) {
            for (i in 0 until callbacks.size) {
                val callback = callbacks.valueAt(i)
                try {
                    consumer.accept(callback)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun register(callback: CB) {
        synchronized(callbacks) {
            val key = callback.hashCode()
            // A different callback object with an equal hash code is silently dropped.
            if (!callbacks.containsKey(key)) {
                callbacks[key] = callback
            }
        }
    }
}
