package com.vellafen.sceneslib.manager.network

/**
 * The device's connection as the scenes see it: its type and, for Wi-Fi, the network's name, signal level
 * (0..4), addresses and link speed. The collector fills every field of the primary constructor; the Wi-Fi data
 * source gives the Wi-Fi fields only, and its type stays [NetworkType.UNKNOWN].
 */
data class ConnectInfo(
    val networkType: NetworkType,
    val ssid: String?,
    val ipAddress: String?,
    val linkSpeed: String?,
    val macAddress: String?,
    val signalLevel: Int,
    val bssid: String? = null
) {

    constructor(ssid: String, signalLevel: Int, bssid: String, ipAddress: String, macAddress: String) :
        this(NetworkType.UNKNOWN, ssid, ipAddress, null, macAddress, signalLevel, bssid)

    enum class NetworkType {
        NOT_CONNECTED,
        MOBILE_2G,
        MOBILE_3G,
        MOBILE_4G,
        MOBILE_5G,
        WIFI,
        UNKNOWN
    }
}
