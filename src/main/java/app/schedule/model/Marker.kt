/*
 * Titled marker; priority defaults to zero and pinned to false, both changeable.
 */
package app.schedule.model

data class Marker(
    var priority: Int = 0,
    val title: String,
    var pinned: Boolean = false
)
