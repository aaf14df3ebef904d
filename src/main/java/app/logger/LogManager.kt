package app.logger

import java.util.concurrent.locks.ReentrantReadWriteLock

/** The log back end: named [Logger]s writing to the device log; [lock] guards the log output. */
object LogManager {

    @JvmField
    val lock = ReentrantReadWriteLock()

    @JvmStatic
    fun getLogger(name: String): Logger = Logger(name)

    class Logger(val tag: String) {
        fun debug(message: String) { android.util.Log.d(tag, message) }
        fun info(message: String) { android.util.Log.i(tag, message) }
        fun warn(message: String) { android.util.Log.w(tag, message) }
        fun error(message: String) { android.util.Log.e(tag, message) }

        /** Logs [format] filled with [args] (String.format), with [throwable]. */
        fun error(throwable: Throwable, format: String, vararg args: Any?) {
            android.util.Log.e(tag, String.format(format, *args), throwable)
        }
    }
}
