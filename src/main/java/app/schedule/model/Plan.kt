/*
 * Read-only bundle of a width, height, from and to search entries, a name, notes and markers.
 */
package app.schedule.model

import app.search.model.SearchEntry

data class Plan(
    val width: Int,
    val height: Int,
    val from: SearchEntry,
    val to: SearchEntry,
    val name: String,
    val notes: List<Note>,
    val markers: List<Marker>
)
