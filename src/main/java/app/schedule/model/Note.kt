/*
 * Mutable note whose label, count and details may be null; count starts at zero.
 */
package app.schedule.model

data class Note(
    var label: String?,
    var count: Int? = 0,
    var flagged: Boolean = false,
    var details: String? = null
)
