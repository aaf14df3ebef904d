package app.analytics.event.core

/** The event tracker that search events are reported to. */
class EventTracker {
    companion object {
        @JvmField
        val INSTANCE = EventTracker()
    }
}
