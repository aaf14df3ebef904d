package app.log.store

import android.util.Log

/** The app's loggers by key (the key is the log tag until a tag is set). */
object LogStore {
    @JvmStatic
    fun forKey(key: String): Logger = Logger(key)

    class Logger(private var tag: String) {
        fun setTag(tag: String) { this.tag = tag }
        fun log(message: String) { Log.d(tag, message) }
        fun log(t: Throwable, message: String) { Log.e(tag, message, t) }
        fun debug(message: String) { Log.d(tag, message) }
        fun info(message: String) { Log.i(tag, message) }
        fun warn(message: String) { Log.w(tag, message) }
        fun error(t: Throwable, message: String) { Log.e(tag, message, t) }
    }
}
