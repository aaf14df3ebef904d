/*
 * Holds six fixed integer ranges and maps a rate to a column index and a random row count, in
 * bands of 10 from 40 to 90.
 */
package app.ads.event.callback.model

/**
 * 能量恢复表
 */
class RecoveryTable : PageLayoutProvider {

    /**
     * The getter builds a new list on each read, so changes to a returned list are not kept.
     */
    override val items: MutableList<IntRange>
        get() = mutableListOf(
            400..600,
            300..400,
            200..300,
            100..200,
            30..50,
            10..25
        )

    override fun getColumnCount(rate: Float): Int {
        return when {
            // The closed ranges share their ends and the first match wins, so 40 gives 0 and 50
            // gives 1. Negative rates and rates above 90 give 5.
            rate in 0f..40f -> 0
            rate in 40f..50f -> 1
            rate in 50f..60f -> 2
            rate in 60f..70f -> 3
            rate in 70f..80f -> 4
            rate in 80f..90f -> 5
            else -> 5
        }
    }

    override fun getRowCount(rate: Float): Int {
        return when {
            // The count is drawn on each call: a rate of 45 gives 3 to 7, and rates outside 0..90
            // give 1.
            rate in 0f..40f -> (7..15).random()
            rate in 40f..50f -> (3..7).random()
            rate in 50f..60f -> (2..5).random()
            rate in 60f..70f -> (2..3).random()
            rate in 70f..80f -> 2
            rate in 80f..90f -> (1..2).random()
            else -> 1
        }
    }
}
