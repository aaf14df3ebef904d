/*
 * Records creation time in epoch milliseconds at construction; capacity defaults to 50, with
 * mutable row, column and depth.
 */
package app.schedule.model

import java.util.Date

data class Slot(
    val createdAt: Long = Date().time,
    val capacity: Int = 50,
    var row: Int = 0,
    var column: Int = 0,
    var depth: Int = 0
)
