package app.base.core.common.util.log

import android.util.Log

/** Tagged loggers over android.util.Log: [of] gives the logger of one tag. */
object Logs {
    @JvmStatic
    fun of(tag: String): Logger = Logger(tag)

    class Logger(val tag: String) {
        fun debug(message: String) { Log.d(tag, message) }
        fun log(message: String) = debug(message)
        fun info(message: String) { Log.i(tag, message) }
        fun warn(message: String) { Log.w(tag, message) }
        fun error(error: Throwable, message: String) { Log.e(tag, message, error) }
    }
}
