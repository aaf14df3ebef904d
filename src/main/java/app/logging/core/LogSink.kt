/*
 * Declares the single write call that receives each log entry.
 */
package app.logging.core

interface LogSink {
    fun write(level: Int, tag: String, message: String, throwable: Throwable?)
}
