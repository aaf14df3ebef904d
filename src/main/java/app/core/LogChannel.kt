package app.core

/** Channel a log record goes to. */
enum class LogChannel {
    DEBUG
}
