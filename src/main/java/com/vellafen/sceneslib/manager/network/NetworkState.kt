package com.vellafen.sceneslib.manager.network

/** The state of the device's connection that a network-change broadcast reports (see NetworkStateReceiver). */
enum class NetworkState {
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED,
    ERROR_AUTHENTICATING,
    UNKNOWN
}
