package app.logging.level

/** Level of a log line, by its android.util.Log priority. */
enum class LogLevel(val priority: Int) {
    INFO(4),
}
