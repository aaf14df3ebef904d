package app.lock.kl

import app.base.common.core.util.log.Logger

/** The lock module's log (used by the elapsed-time checks). */
internal object LockLog {
    @JvmField
    val logger: Logger.Instance = Logger.tag("LockLog")

    fun logger(): Logger.Instance = logger
}
