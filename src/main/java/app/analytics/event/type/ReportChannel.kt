package app.analytics.event.type

/** The channel an event is reported on. */
enum class ReportChannel { MAIN }
