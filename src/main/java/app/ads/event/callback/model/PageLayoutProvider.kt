/*
 * Gets column and row counts from a height, and exposes a mutable list of index ranges.
 */
package app.ads.event.callback.model

interface PageLayoutProvider {
    fun getColumnCount(height: Float): Int
    fun getRowCount(height: Float): Int
    val items: MutableList<IntRange>
}
