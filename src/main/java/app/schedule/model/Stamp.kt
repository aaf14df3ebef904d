/*
 * Hour and minute, plus a timestamp defaulting to the current epoch milliseconds.
 */
package app.schedule.model

data class Stamp(
    var hour: Int = 0,
    var minute: Int = 0,
    var timestamp: Long = System.currentTimeMillis()
)
