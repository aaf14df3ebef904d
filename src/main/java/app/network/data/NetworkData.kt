/*
 * Process-wide holder of network data, exposed as observable values: the first access to instance
 * builds it, and construction starts loading the connection info and the Wi-Fi list in coroutines
 * on a main-thread scope, each result written into its live value when the data source returns.
 * State callbacks go through onNetworkStateChanged, which reloads connection info on connect or
 * disconnect and always publishes the event.
 */
package app.network.data

import app.live.once.DistinctLiveData
import app.network.impl.NetworkDataImpl
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.network.NetworkState
import com.vellafen.sceneslib.manager.network.WifiState
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class NetworkData private constructor() {

    companion object {
        private val instanceLazy = lazy { NetworkData() }
        val instance by instanceLazy
    }

    private val dataSourceLazy = lazy { NetworkDataImpl() }
    private val scopeLazy = lazy { MainScope() }

    val connectInfo = DistinctLiveData<ConnectInfo>()
    val wifiState = DistinctLiveData<WifiState>()
    val wifiInfoList = DistinctLiveData<List<WifiEntry>>()
    val networkChange = DistinctLiveData<NetworkEvent>()

    init {
        this.loadConnectInfo()
        this.loadWifiInfoList()
    }

    fun loadConnectInfo() {
        scopeLazy.value.launch {
            connectInfo.setValue(dataSourceLazy.value.getConnectInfo())
        }
    }

    fun onNetworkStateChanged(state: NetworkState, wifiState: Boolean, errorCode: Int, errorMessage: String) {
        if (state == NetworkState.CONNECTED || state == NetworkState.DISCONNECTED) {
            this.loadConnectInfo()
        }
        networkChange.setValue(NetworkEvent(state, wifiState, errorCode, errorMessage))
    }

    fun loadWifiInfoList() {
        scopeLazy.value.launch {
            // A null list is skipped, so observers keep the previously published list.
            dataSourceLazy.value.getWifiInfoList()?.let {
                wifiInfoList.setValue(it)
            }
        }
    }
}
