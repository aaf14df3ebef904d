package app.reward.model

class TimeMarker @JvmOverloads constructor(
    @JvmField var timeMillis: Long = System.currentTimeMillis()
) {
    fun reset() {
        timeMillis = System.currentTimeMillis()
    }
}
