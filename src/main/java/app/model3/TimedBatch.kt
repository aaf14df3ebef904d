/*
 * Both Long times default to zero, the PageData list to null and the flag to false.
 */
package app.model3

data class TimedBatch(
    var startTime: Long = 0L,
    var endTime: Long = 0L,
    var entries: MutableList<PageData>? = null,
    var enabled: Boolean = false
)
