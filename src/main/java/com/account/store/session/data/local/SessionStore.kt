package com.account.store.session.data.local

import app.debug.support.DeviceInfo

/** The account's local session: [cachedKey] is this install's key. */
class SessionStore private constructor() {
    val cachedKey: String? get() = DeviceInfo.getCachedKey()

    companion object {
        private val lazyInstance by lazy { SessionStore() }

        @JvmStatic
        fun getInstance(): SessionStore = lazyInstance
    }
}
