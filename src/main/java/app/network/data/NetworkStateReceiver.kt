/*
 * Turns system broadcasts into updates on the shared NetworkData.instance, logging each received
 * action first. onReceive picks a branch by comparing the action with decoded strings. Wi-Fi
 * on/off codes go through handleWifiState into wifiState. Connectivity changes and error codes go
 * through onNetworkStateChanged, and one action only reloads the Wi-Fi list. The two handle
 * methods are public, so a NetworkInfo or a WifiManager state code can also be fed to them
 * directly.
 */
package app.network.data

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import com.vellafen.sceneslib.manager.network.NetworkState
import com.vellafen.sceneslib.manager.network.WifiState
import java.util.concurrent.atomic.AtomicBoolean
import app.crash.report.LogHelper
import support.strings.StringDecoder
import support.text.TextDecoder

class NetworkStateReceiver : BroadcastReceiver() {
    companion object {
        @JvmField
        val initialized = AtomicBoolean(false)

        init {
            // 解码结果未被使用
            StringDecoder.decode(byteArrayOf(), 59)
        }
    }

    /**
     * Returns early on a null intent or action. Otherwise the action is matched in order against
     * four decoded values, and an action that matches none is only logged.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent == null || intent.action == null) return

        val action = intent.action
        LogHelper.logWarning(TextDecoder.decode(byteArrayOf(), 248), StringDecoder.decode(byteArrayOf(), 192) + action)
        when (action) {
            TextDecoder.decode(byteArrayOf(), 68) -> {
                // A missing extra falls back to WIFI_STATE_UNKNOWN, which handleWifiState maps to
                // TYPE_WIFI_UNKNOWN.
                val wifiState = intent.getIntExtra(
                    TextDecoder.decode(byteArrayOf(), 45),
                    WifiManager.WIFI_STATE_UNKNOWN
                )
                LogHelper.logWarning(TextDecoder.decode(byteArrayOf(), 16), TextDecoder.decode(byteArrayOf(), 78) + wifiState)
                handleWifiState(wifiState)
            }
            StringDecoder.decode(byteArrayOf(), 211) -> {
                // If the NetworkInfo extra is absent, the broadcast is dropped with no state
                // update.
                val networkInfo = intent.getParcelableExtra<NetworkInfo>(
                    StringDecoder.decode(byteArrayOf(), 100)
                ) ?: return

                LogHelper.logWarning(StringDecoder.decode(byteArrayOf(), 157), StringDecoder.decode(byteArrayOf(), 29) + networkInfo.state + TextDecoder.decode(byteArrayOf(), 106) + networkInfo.type)
                handleNetworkState(networkInfo)
            }
            StringDecoder.decode(byteArrayOf(), 31) -> {
                LogHelper.logWarning(TextDecoder.decode(byteArrayOf(), 118), StringDecoder.decode(byteArrayOf(), 155))
                // This branch reads no extras; it only asks NetworkData to rebuild its Wi-Fi list.
                NetworkData.instance.loadWifiInfoList()
            }
            TextDecoder.decode(byteArrayOf(), 252) -> {
                val errorCode = intent.getIntExtra(
                    TextDecoder.decode(byteArrayOf(), 81),
                    -1
                )
                // -1 is the default used when the extra is absent, so such broadcasts publish no
                // event.
                if (errorCode == -1) return

                // Both branches publish ERROR_AUTHENTICATING with isWifi true and the raw code as
                // errorType. Only the log text and the message differ, and the else branch also
                // logs the code itself.
                when (errorCode) {
                    WifiManager.ERROR_AUTHENTICATING -> {
                        LogHelper.logWarning(StringDecoder.decode(byteArrayOf(), 221), TextDecoder.decode(byteArrayOf(), 201))
                        NetworkData.instance.onNetworkStateChanged(
                            NetworkState.ERROR_AUTHENTICATING,
                            true,
                            errorCode,
                            StringDecoder.decode(byteArrayOf(), 35),
                        )

                    }
                    else -> {
                        LogHelper.logWarning(TextDecoder.decode(byteArrayOf(), 113), TextDecoder.decode(byteArrayOf(), 205) + errorCode)
                        NetworkData.instance.onNetworkStateChanged(
                            NetworkState.ERROR_AUTHENTICATING,
                            true,
                            errorCode,
                            TextDecoder.decode(byteArrayOf(), 120),
                        )
                    }
                }
            }

        }
    }

    /**
     * Maps the platform connection state onto NetworkState. Any state not listed, such as
     * SUSPENDED, becomes UNKNOWN.
     */
    fun handleNetworkState(networkInfo: NetworkInfo) {
        val state = when (networkInfo.state) {
            NetworkInfo.State.CONNECTING -> NetworkState.CONNECTING
            NetworkInfo.State.DISCONNECTING -> NetworkState.DISCONNECTING
            NetworkInfo.State.CONNECTED -> {
                // Connection details are reloaded only for CONNECTED, and before
                // onNetworkStateChanged is called, so the refresh precedes the published event.
                NetworkData.instance.loadConnectInfo()
                NetworkState.CONNECTED
            }
            NetworkInfo.State.DISCONNECTED -> NetworkState.DISCONNECTED
            else -> NetworkState.UNKNOWN
        }
        // Only TYPE_WIFI counts as Wi-Fi. For example, a connected mobile network yields CONNECTED
        // with isWifi false.
        val isWifi = networkInfo.type == ConnectivityManager.TYPE_WIFI
        // errorType 0 with an empty message marks this as a non-error update.
        NetworkData.instance
            .onNetworkStateChanged(
                state,
                isWifi,
                0
                , ""
            )

    }

    fun handleWifiState(wifiState: Int) {
        // Each of the four known WifiManager codes maps one-to-one onto a WifiState type. Any
        // other value, including WIFI_STATE_UNKNOWN, becomes TYPE_WIFI_UNKNOWN.
        val stateType = when (wifiState) {
            WifiManager.WIFI_STATE_ENABLED -> {
                LogHelper.logWarning(TextDecoder.decode(byteArrayOf(), 94), StringDecoder.decode(byteArrayOf(), 57))
                WifiState.TYPE_WIFI_ENABLED
            }
            WifiManager.WIFI_STATE_DISABLED -> {
                LogHelper.logWarning(StringDecoder.decode(byteArrayOf(), 39), StringDecoder.decode(byteArrayOf(), 68))
                WifiState.TYPE_WIFI_DISABLED
            }
            WifiManager.WIFI_STATE_ENABLING -> {
                LogHelper.logWarning(StringDecoder.decode(byteArrayOf(), 238), StringDecoder.decode(byteArrayOf(), 167))
                WifiState.TYPE_WIFI_ENABLING
            }
            WifiManager.WIFI_STATE_DISABLING -> {
                LogHelper.logWarning(StringDecoder.decode(byteArrayOf(), 49), TextDecoder.decode(byteArrayOf(), 3))
                WifiState.TYPE_WIFI_DISABLING
            }
            else -> {
                LogHelper.logWarning(TextDecoder.decode(byteArrayOf(), 6), StringDecoder.decode(byteArrayOf(), 132))
                WifiState.TYPE_WIFI_UNKNOWN
            }
        }
        // Wi-Fi on/off changes update only wifiState. They never call onNetworkStateChanged.
        NetworkData.instance.wifiState.setValue(stateType)

    }
}
