package app.lib.kit.common

import app.core.log.AppLog

/** Reports a named app event (no analytics SDK in the app: the event is logged). */
object EventReporter {
    @JvmStatic
    fun report(event: String) {
        AppLog.debug("EventReporter", event)
    }

    @JvmStatic
    fun reportWithValue(event: String, value: String) {
        AppLog.debug("EventReporter", "$event $value")
    }
}
