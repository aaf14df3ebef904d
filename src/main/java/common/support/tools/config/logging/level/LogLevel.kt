package common.support.tools.config.logging.level

/** The lowest log level that is written; [isEnabled] tells whether a level passes. Debug logging is off by default. */
object LogLevel {
    @JvmStatic
    var minLevel = 2

    @JvmStatic
    fun isEnabled(level: Int): Boolean = level >= minLevel
}
