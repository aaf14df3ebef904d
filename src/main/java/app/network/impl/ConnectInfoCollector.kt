package app.network.impl

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import app.context.global.AppContextHolder
import app.dialog.MacAddressReader
import app.util.NetworkUtil
import app.util.WifiUtil
import com.vellafen.sceneslib.manager.network.ConnectInfo
import codec.strings.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper

/**
 * Collects comprehensive network connectivity information in a single call.
 *
 * This function identifies:
 * 1. The current network type (Wi-Fi vs Cellular and generation: 2G/3G/4G/5G).
 * 2. Wi-Fi specific details (SSID, signal strength, link speed, IP, MAC) if applicable.
 *
 * ### Determination Logic:
 * - **Not Connected**: If no network is available.
 * - **Wi-Fi Priority**: If a Wi-Fi transport is active, the function prioritize
 *   gathering Wi-Fi statistics via [WifiUtil] and [MacAddressReader].
 * - **Cellular Fallback**: If not on Wi-Fi, it queries [TelephonyManager] to
 *   determine the specific generation (4G, LTE, CDMA, etc.).
 *
 * @return A [ConnectInfo] object containing the aggregated network data.
 */
suspend fun getConnectInfo(): ConnectInfo {
    val telephonyManager: TelephonyManager

    // --- Determine network availability and generation ---
    val networkGeneration: Int = when {
        // Stage 1: No connectivity at all
        !NetworkUtil.isNetworkAvailable() -> 1
        // Stage 2: Check if specifically on Wi-Fi
        isWifiConnected() -> 6
        // Stage 3: Determine cellular generation via TelephonyManager
        else -> {
            val context =  AppContextHolder.getAppContext()
            telephonyManager = context
                .getSystemService(ByteStringDecoder.decode(byteArrayOf(), 80))
               as TelephonyManager
            @Suppress("DEPRECATION")
            when (telephonyManager.networkType) {
                1, 2, 4, 7, 11 -> 2
                3, 5, 6, 8, 9, 10, 12, 14, 15 -> 3
                13 -> 4
                20 -> 5
                else -> 7
            }
        }
    }

    // --- Map generation to internal NetworkType and gather additional data for Wi-Fi ---
    var ssid: String? = null
    var signalLevel             = 0
    var ip: String? = null
    var linkSpeed: String? = null
    var addr: String? = null

   val type =  when (networkGeneration) {
        1 -> {
            ssid = StringDecoder.decode(byteArrayOf(), 67)
            ConnectInfo.NetworkType.NOT_CONNECTED
        }
        2 -> {
            ssid = StringDecoder.decode(byteArrayOf(), 56)
            ConnectInfo.NetworkType.MOBILE_2G
        }
        3 -> {
            ssid = StringDecoder.decode(byteArrayOf(), 42)
            ConnectInfo.NetworkType.MOBILE_3G
        }
        4 -> {
            ssid = ByteStringDecoder.decode(byteArrayOf(), 211)
            ConnectInfo.NetworkType.MOBILE_4G
        }
        5 -> {
            ssid = StringDecoder.decode(byteArrayOf(), 77)
            ConnectInfo.NetworkType.MOBILE_5G
        }
        6 -> {
            // Gather detailed Wi-Fi information
            val wifi = try {
                WifiUtil.wifiManager.connectionInfo
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            if (wifi != null) {
                // Clean up SSID string (android wraps it in quotes)
                var networkSsid = wifi.ssid ?: ""
                if (networkSsid.isNotEmpty()
                    && networkSsid.startsWith('"')
                    && networkSsid.endsWith('"')
                ) {
                    networkSsid = networkSsid.substring(1, networkSsid.length - 1)
                }
                ssid = networkSsid

                if (ssid == StringDecoder.decode(byteArrayOf(), 153)) {
                    ssid = ByteStringDecoder.decode(byteArrayOf(), 74)
                }

                // Wi-Fi signal level normalized to a 5-point scale (0 to 4)
                signalLevel = WifiManager.calculateSignalLevel(wifi.rssi, 5)

                // Convert packed IPv4 integer into dot-decimal notation
                val ipAddr = wifi.ipAddress
                ip =  (ipAddr and 255).toString() +
                        StringDecoder.decode(byteArrayOf(), 58) +
                        (ipAddr shr 8 and 255) +
                        StringDecoder.decode(byteArrayOf(), 13) +
                        (ipAddr shr 16 and 255) +
                        ByteStringDecoder.decode(byteArrayOf(), 76) +
                        (ipAddr shr 24 and 255)

                linkSpeed = TextHelper.decodeWith(
                    byteArrayOf(), 205, StringBuilder().append(wifi.linkSpeed)

                )

                // Attempt to get the MAC address from the reader
                addr = MacAddressReader.macAddress
                if (addr == null) {
                    // Fallback to WifiManager reported address
                    addr = wifi.macAddress
                }
            }
            ConnectInfo.NetworkType.WIFI
        }
        else -> {
            ssid = StringDecoder.decode(byteArrayOf(), 31)
            ConnectInfo.NetworkType.UNKNOWN
        }
    }

    return ConnectInfo(
        type,
        ssid,
        ip,
        linkSpeed,
        addr,
        signalLevel
    )
}

/**
 * Whether the active network uses the Wi-Fi transport; `false` on any exception.
 */
private fun isWifiConnected(): Boolean {
    return try {
        val manager = NetworkUtil.connectivityManager
        if (Build.VERSION.SDK_INT >= 29) {
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } else {
            @Suppress("DEPRECATION")
            val activeNetworkInfo = manager.activeNetworkInfo
            @Suppress("DEPRECATION")
            activeNetworkInfo != null && activeNetworkInfo.isConnected
                    && activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
