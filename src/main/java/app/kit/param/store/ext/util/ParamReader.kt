package app.kit.param.store.ext.util

import app.base.lib.core.data.store.DownloadService

/** Reads a value handed to a page from the shared page-data store. */
object ParamReader {
    @JvmStatic
    fun get(store: DownloadService, key: String): Any? = store.get(key)
}
