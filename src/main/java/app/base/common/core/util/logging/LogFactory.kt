package app.base.common.core.util.logging

import app.base.common.core.util.log.Logger as AppLogger

/** Hands out the app's tagged loggers ([AppLogger.Instance]) by name. */
object LogFactory {
    typealias Logger = AppLogger.Instance

    @JvmStatic fun getLogger(name: String): Logger = AppLogger.create(name)
    @JvmStatic fun create(name: String): Logger = AppLogger.create(name)
}
