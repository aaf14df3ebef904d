package app.ad.plaque.unlock.log

import app.base.common.core.util.log.Logger

/** The unlock-video page's log. */
object LogProvider {
    fun logger(): Logger.Instance = Logger.tag("UnlockVideo")
}
