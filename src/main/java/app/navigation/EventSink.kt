package app.navigation

/** Receives the app's reported events (an analytics back end registers one with AppLifecycleDispatcher). */
interface EventSink {
    fun logEvent(eventName: String)

    fun logEventWithParams(eventName: String, params: Map<String, String>)
}
