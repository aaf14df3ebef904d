/*
 * Suspending access to current connection details and a nullable list of scanned Wi-Fi entries.
 */
package app.network.source

import app.network.data.WifiEntry
import com.vellafen.sceneslib.manager.network.ConnectInfo

// 定义一个接口用于获取网络数据
interface NetworkData {
    suspend fun getConnectInfo(): ConnectInfo
    suspend fun getWifiInfoList(): MutableList<WifiEntry>?
}
