package app.network.impl

import android.net.wifi.ScanResult
import app.util.WifiUtil

/**
 * Fetches the list of Wi-Fi scan results for nearby access points.
 *
 * The [suspend] modifier means this must be called from within a coroutine.
 *
 * @return The current list of [ScanResult] objects, or `null` on any exception.
 */
suspend fun getScanResult(): List<ScanResult>? {
    return try {
        WifiUtil.wifiManager.scanResults
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
