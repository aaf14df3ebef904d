/*
 * Implements NetworkData on coroutines. Both methods touch WifiComponents.instance, log a decoded
 * message, then work on the IO dispatcher. getConnectInfo builds a ConnectInfo from locals that
 * keep their initial values. getWifiInfoList sorts scan results from strongest to weakest, drops
 * blank and repeated SSIDs, and maps the rest to WifiEntry objects.
 */
package app.network.impl

import app.dialog.LogHelper
import app.network.data.WifiEntry
import app.network.source.NetworkData
import app.util.text.codec.bytes.ByteStringDecoder
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import support.strings.StringDecoder

class NetworkDataImpl(): NetworkData {
    override suspend fun getConnectInfo(): ConnectInfo {
        // 确保单例已初始化
        WifiComponents.instance
        LogHelper.log(ByteStringDecoder.resolve(byteArrayOf(), 204), StringDecoder.decode(byteArrayOf(), 68))
        // None of these locals is reassigned, so the result is always ConnectInfo("", 0, "", "",
        // "").
        var ssid = ""
        var level = 0
        var bssid = ""
        var ipAddress = ""
        var macAddress = ""
        val connectInfo = withContext(Dispatchers.IO) {
            ConnectInfo(ssid, level, bssid, ipAddress, macAddress)
        }
        return connectInfo
    }

    override suspend fun getWifiInfoList(): MutableList<WifiEntry>? {
        // 确保单例已初始化
        WifiComponents.instance
        LogHelper.log(ByteStringDecoder.resolve(byteArrayOf(), 10), StringDecoder.decode(byteArrayOf(), 247))
        val scanResultsList = withContext(Dispatchers.IO) {
            getScanResult()
        }

        scanResultsList?.let { results ->
            val wiFiList = mutableListOf<WifiEntry>()
            // The filter runs after sorting, so the first copy kept is the strongest. Example: A
            // at -70, A at -40 and B at -55 sort to A(-40), B(-55), A(-70), and the output is
            // A(-40) then B(-55).
            val uniqueSSIDs = mutableSetOf<String>()
            // 信号从强到弱排序，同名 SSID 只保留第一个
            val sortedList = results.sortedWith(WifiSignalComparator())
                .filter { result ->
                    val keep = (result.SSID != null) && (result.SSID.isNotEmpty()) && (!uniqueSSIDs.contains(result.SSID))
                    // Rejected SSIDs are added too; adding one already in the set changes nothing.
                    uniqueSSIDs.add(result.SSID)
                    keep
                }
            sortedList.forEach { wifiInfo ->
                wiFiList.add(
                    WifiEntry(
                        ssid = wifiInfo.SSID,
                        bssid = wifiInfo.BSSID,
                        level = wifiInfo.level,
                        false,
                        false,
                        wifiInfo.capabilities
                    )
                )
            }
            // An empty scan still gives an empty list, not null.
            return wiFiList
        }


        // Reached only when getScanResult returned null.
        return null
    }
}
