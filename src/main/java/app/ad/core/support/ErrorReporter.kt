package app.ad.core.support

import app.debug.support.AppLifecycleDispatcher

/** Reports an ad/popup flow event with the flow's parameters. */
object ErrorReporter {
    fun report(event: String, params: Map<String, *>?) = AppLifecycleDispatcher.broadcast(event, params)
}
