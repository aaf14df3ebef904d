package app.base.lib.core.data.store

import java.util.concurrent.ConcurrentHashMap

/** Keeps the data handed from one page to the page that serves it (a download request, ...), by key. */
class DownloadService {
    private val values = ConcurrentHashMap<String, Any>()

    fun put(key: String, value: Any) {
        values[key] = value
    }

    operator fun get(key: String): Any? = values[key]

    companion object {
        @JvmStatic
        var instance: DownloadService? = null

        /** The shared store, made on first use. */
        @JvmStatic
        @JvmName("obtain")
        fun getInstance(): DownloadService = instance ?: DownloadService().also { instance = it }
    }
}
