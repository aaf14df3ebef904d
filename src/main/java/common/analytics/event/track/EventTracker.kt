package common.analytics.event.track

import app.debug.support.AppLifecycleDispatcher

/** Reports a named event to the app's event sinks. */
object EventTracker {
    @JvmStatic
    fun onEvent(eventName: String) {
        AppLifecycleDispatcher.logEvent(eventName)
    }
}
