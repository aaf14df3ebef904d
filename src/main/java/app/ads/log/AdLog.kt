package app.ads.log

import app.base.core.common.util.log.Logs

/** The ad flow's logger. */
object AdLog {
    @JvmStatic
    fun logger(): Logs.Logger = Logs.of("AdLog")
}
