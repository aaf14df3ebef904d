package app.support.log

import android.util.Log

/** The start-up log: configured once by the initializer ([config], [tag]), then writes under [tag]. */
object Logger {
    var config: LogConfig? = null
    var tag: String = "App"
    private val enabled = mutableSetOf<String>()

    /** Turns on the log channel of that name. */
    fun enable(name: String) {
        enabled.add(name)
    }

    fun logError(message: String) {
        Log.e(tag, message)
    }

    fun logException(cause: Throwable?, message: String) {
        Log.e(tag, message, cause)
    }

    /** A logger that writes under its own scope name. */
    fun scoped(scope: String): Scoped = Scoped(scope)

    class Scoped(val scope: String) {
        fun log(message: String) {
            if (config?.debug != false) Log.d(scope, message)
        }
    }
}
