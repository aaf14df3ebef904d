/*
 * Holds one shared instance, created on the first getInstance call, whose wifiState reports the
 * connection type. While observed, wifiState reads the active network once and then re-reads it on
 * each network gain or loss. While unobserved, it stops listening and keeps its last value.
 */
package com.vellafen.sceneslib.manager.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import app.context.global.AppContextHolder

/**
 * Shared state of the scenes. [wifiState] is the device's connection: while it is observed it holds the active
 * network's type (not connected, Wi-Fi, or another connection) and follows the system's network changes.
 */
class ScenesConstants private constructor() {

    val wifiState: LiveData<ConnectInfo> = ConnectionLiveData()

    private class ConnectionLiveData : LiveData<ConnectInfo>() {

        private val manager: ConnectivityManager?
            get() = AppContextHolder.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

        // Callbacks arrive off the main thread, hence postValue. Each one reads whichever network
        // is active, not the one passed in.
        private val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                postValue(read())
            }

            override fun onLost(network: Network) {
                postValue(read())
            }
        }

        override fun onActive() {
            // Set synchronously before registering, so a new observer gets a current value at
            // once.
            value = read()
            manager?.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
        }

        override fun onInactive() {
            manager?.unregisterNetworkCallback(callback)
        }

        @Suppress("DEPRECATION")
        private fun read(): ConnectInfo {
            val active = manager?.activeNetworkInfo
            val type = when {
                // A missing manager also lands here, and then nothing is registered.
                active == null || !active.isConnected -> ConnectInfo.NetworkType.NOT_CONNECTED
                active.type == ConnectivityManager.TYPE_WIFI -> ConnectInfo.NetworkType.WIFI
                else -> ConnectInfo.NetworkType.UNKNOWN
            }
            // Only the type is filled; the names, addresses and speed stay null and the signal
            // stays 0.
            return ConnectInfo(type, null, null, null, null, 0)
        }
    }

    companion object {
        private val holder by lazy { ScenesConstants() }

        @JvmStatic
        fun getInstance(): ScenesConstants = holder
    }
}
