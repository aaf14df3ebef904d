/*
 * Tracks a named session's start time, active and sticky flags, and optional toggle states.
 */
package app.data.model

data class Session(
    val sessionName: String,
    val startTime: Long,
    var active: Boolean,
    var sticky: Boolean,
    var items: List<ToggleState>? = null,
)
