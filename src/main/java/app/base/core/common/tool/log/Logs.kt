package app.base.core.common.tool.log

import android.util.Log

/** Tagged loggers. */
object Logs {
    fun create(tag: String): Logger = Logger(tag)

    class Logger(private val tag: String) {
        fun info(message: String) {
            Log.i(tag, message)
        }

        fun error(e: Throwable, message: String) {
            Log.e(tag, message, e)
        }
    }
}
