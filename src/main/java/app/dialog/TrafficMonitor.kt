package app.dialog

import android.net.TrafficStats
import android.os.SystemClock
import app.util.file.FileUtils
import java.util.Locale

/** The device's network speed: bytes received and sent per second since the last measurement. */
object TrafficMonitor {
    private var lastBytes = -1L
    private var lastTime = 0L

    @JvmStatic
    fun measureSpeed(): Long {
        val now = SystemClock.elapsedRealtime()
        val bytes = TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes()
        val speed = if (lastBytes < 0 || now <= lastTime) 0L else (bytes - lastBytes) * 1000 / (now - lastTime)
        lastBytes = bytes
        lastTime = now
        return speed.coerceAtLeast(0L)
    }

    @JvmStatic
    fun getSizeUnit(speed: Long): String = FileUtils.sizeUnit(speed) + "/s"

    /** The speed as a number in the unit [getSizeUnit] names. */
    @JvmStatic
    fun formatTraffic(speed: Long): String {
        var value = speed.toDouble()
        var bound = 1000L
        while (speed >= bound && bound < 1073741824000L) {
            value /= 1024
            bound *= 1024
        }
        return String.format(Locale.getDefault(), "%.1f", value)
    }
}
