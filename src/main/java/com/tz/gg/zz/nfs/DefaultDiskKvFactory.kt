/*
 * Holds two lazy stores: a FileDiskKv over the given context, and a PrefsStore made by a singleton
 * initializer; each is built on first access.
 */
package com.tz.gg.zz.nfs

import android.content.Context
import app.ad.response.PrefsStore
import app.ad.response.ViewHolderBase

internal class DefaultDiskKvFactory(val context: Context): ViewHolderBase() {

    private val store = lazy { FileDiskKv(context) }

    val backend = lazy(DiskKvInitializer)

    private object DiskKvInitializer: Function0<PrefsStore> {
        override fun invoke(): PrefsStore {
            return PrefsStore()
        }
    }
}
