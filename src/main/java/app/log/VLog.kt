package app.log

import app.base.core.common.util.log.Logs

/** Logs under a scope's tag. */
object VLog {
    @JvmStatic
    fun scoped(scope: String): Logs.Logger = Logs.of(scope)
}
