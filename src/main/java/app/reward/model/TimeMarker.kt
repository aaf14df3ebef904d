/*
 * Holds a millisecond timestamp that defaults to creation time; reset() moves it to now.
 */
package app.reward.model

open class TimeMarker @JvmOverloads constructor(
    @JvmField var timeMillis: Long = System.currentTimeMillis()
) {
    open fun reset() {
        timeMillis = System.currentTimeMillis()
    }
}
