/*
 * Ranks scenes by order: non-negative values sort first in ascending order, and weight stays
 * outside data-class equality.
 */
package app.data.model

data class SceneRank(
    val code: Int,
    val label: String,
    val key: String,
    var order: Int
) : Comparable<SceneRank> {
    var weight: Int = 1

    /**
     * Example: order 2 against 5 or -1 returns -1.
     */
    override fun compareTo(other: SceneRank): Int = when {
        this.order == other.order -> 0
        ((this.order > -1) && ((other.order <= -1) || (this.order <= other.order))) -> -1
        else -> 1
    }
}
