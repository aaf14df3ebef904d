package core.logging

import app.base.core.common.util.log.Logs

/** Loggers by tag for the popup module hub ([app.modules.registry.ModuleManager]): `log` writes a debug line. */
object LoggerFactory {
    class Logger(tag: String) {
        private val logs = Logs.of(tag)

        fun log(message: String) = logs.debug(message)
    }

    fun getLogger(tag: String): Logger = Logger(tag)
}
