package app.logging.core

import app.logging.level.LogLevel

/** Writes [message] at [level] under [tag] to the app's log sink. */
fun log(level: LogLevel, tag: String, message: String) {
    Logger.getInstance().write(level.priority, tag, message, null)
}
