package app.navigation

import android.os.SystemClock

/** Time since [start] up to [stopTime] (elapsed-realtime millis); -1 before the first start. */
class Stopwatch {
    var startTime: Long = -1L
    var stopTime: Long = -1L

    fun start() {
        startTime = SystemClock.elapsedRealtime()
    }

    fun elapsed(): Long = if (startTime < 0) -1L else stopTime - startTime
}
