/*
 * Pairs a starting Slot with an ending Stamp; neither reference can be reassigned.
 */
package app.schedule.model

data class Window2(
    val start: Slot,
    val end: Stamp
)
