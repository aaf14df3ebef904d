/*
 * Runs one lazily created Logger that forwards each write to its held LogSink.
 */
package app.logging.core

import app.manager.ValueHolder
import cipher.strings.StringCipher

class Logger : ValueHolder<LogSink>(), LogSink {

    var enabled = true

    /**
     * Drops the entry when disabled or when no sink is held.
     */
    override fun write(level: Int, tag: String, message: String, throwable: Throwable?) {
        if (!enabled) return
        value?.write(level, tag, message, throwable)
    }

    companion object {
        fun getInstance() = lazyInstance.value
        private val lazyInstance = lazy { Logger() }

        init {
            StringCipher.decode(byteArrayOf(), 142)
        }
    }
}
