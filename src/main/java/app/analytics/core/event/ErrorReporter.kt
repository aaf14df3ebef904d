package app.analytics.core.event

/** The event reporter the cleanup pages' events go to; no analytics SDK is served, so they go nowhere. */
class ErrorReporter private constructor() {
    companion object {
        @JvmField
        val instance = ErrorReporter()
    }
}
