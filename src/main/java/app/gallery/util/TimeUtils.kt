package app.gallery.util

import kotlin.math.ceil

object TimeUtils {
    // Whole days elapsed since startTime, rounded up (8.64E7 ms per day).
    @JvmStatic
    fun daysSince(startTime: Long?): Int {
        if (startTime == null) {
            return 0
        } else {
            return ceil(
                (System.currentTimeMillis() - startTime).toDouble()
                        / 8.64E7f
            ).toInt()
        }
    }
}
