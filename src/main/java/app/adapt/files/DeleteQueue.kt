/*
 * A DeleteQueue describes one scan job: its priority, the media sources to scan, an optional
 * result callback and three pieces of state that callers share. The pending field carries Config
 * results; scanTask and the companion's startScan and finishScan helpers post to it. The running
 * flag decides whether scanTask queries the sources, and busy makes a second scanTask call on the
 * same queue return early. Queues are built through Builder, and the companion helpers expose
 * delete and the posting steps as static calls for Java callers.
 */
package app.adapt.files

import android.provider.DocumentsContract
import android.util.Log
import app.base.core.di.component.holder.AppComponentHolder
import app.media.source.base.MediaSource
import app.model.data.AppSizeInfo
import app.model.data.Config
import app.storage.util.FileOps
import app.debug.support.AppLifecycleDispatcher
import app.util.text.codec.lookup.ResourceLookup
import common.livedata.BaseLiveData
import support.strings.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class DeleteQueue(builder: Builder) {
    companion object {
        const val BASE_PRIORITY = 0

        @JvmStatic
        fun tryDelete(deleteQueue: DeleteQueue, appSizeInfo: AppSizeInfo): Boolean {
            return deleteQueue.delete(appSizeInfo)
        }

        @JvmStatic
        fun finishScan(deleteQueue: DeleteQueue, result: Config) {
            deleteQueue.apply {
                // finishScan stamps retries with 103 and startScan stamps it with 101, so
                // observers of pending can tell the two posts apart by this value.
                result.retries = 103
                pending.postValue(result)
                Log.d(
                    ResourceLookup.decode(byteArrayOf(), 168),
                    StringDecoder.decode(byteArrayOf(), 175)
                )
                AppLifecycleDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 144))
            }
        }

        @JvmStatic
        fun startScan(deleteQueue: DeleteQueue, result: Config) {
            deleteQueue.apply {
                result.retries = 101
                pending.postValue(result)
                Log.d(
                    StringDecoder.decode(byteArrayOf(), 98),
                    ResourceLookup.decode(byteArrayOf(), 54)
                )
            }
        }
    }

    /**
     * When the builder left priority null, the queue falls back to 0.
     */
    val priority: Int = builder.priority ?: BASE_PRIORITY
    val items: List<MediaSource>? = builder.items
    val callback: Callback2? = builder.callback
    /**
     * Shared output channel: scanTask posts its final Config here, as do startScan and finishScan.
     */
    val pending = BaseLiveData<Config>()
    /**
     * Starts true and nothing in this file clears it. While it stays true, scanTask queries every
     * source.
     */
    val running = AtomicBoolean(true)
    /**
     * scanTask sets this to true while it walks the sources and back to false after posting, so an
     * overlapping call on the same queue returns without scanning.
     */
    val busy = AtomicBoolean(false)

    /**
     * 删除文件：有文档 Uri 时通过 SAF 删除（未抛异常即视为成功），否则按路径删除。
     */
    fun delete(appSizeInfo: AppSizeInfo): Boolean {
        // A non-null iconUri chooses the document path outright. If that delete throws, the result
        // is false, and the file path is not tried as a fallback.
        appSizeInfo.iconUri?.let { uri ->
            var result = false
            try {
                DocumentsContract.deleteDocument(
                    AppComponentHolder.baseAppComponent.context().contentResolver, uri
                )
                result = true
            } catch (e: java.lang.Exception) {
            }
            return result
        }
        // This line is reached only when iconUri is null; the result comes from FileOps.delete on
        // the stored path.
        return FileOps.delete(appSizeInfo.path)
    }

    class Builder {
        @JvmField
        var items: List<MediaSource>? = null
        @JvmField
        var callback: Callback2? = null
        @JvmField
        var priority: Int? = null
        @JvmField
        var config: ConfigHolder? = null
        /**
         * The setters return the builder for chaining. callback and config have no setters and are
         * assigned directly as public fields.
         */
        fun setItems(items: List<MediaSource>): Builder {
            this.items = items
            return this
        }

        fun setPriority(priority: Int): Builder {
            this.priority = priority
            return this
        }
    }

    /** Settings a caller may hand a queue through [Builder.config]; no caller gives any yet. */
    class ConfigHolder

    interface Callback2 {
        fun onResult(priority: Long, statistics: List<AppSizeInfo>)
    }
}
