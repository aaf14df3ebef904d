/*
 * Adds each update's byte count to two counters shared through Ref.LongRef and forwards the
 * running totals, plus completion and failure, to the NetworkDownloadManager's progress listener
 * when one is set.
 */
package app.network.test

import app.network.progress.ProgressListener
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlin.jvm.internal.Ref

class DownloadProgressListener(
    private val downloadManager: NetworkDownloadManager,
    private val downloadedBytes: Ref.LongRef,
    private val totalBytes: Ref.LongRef
) : ProgressListener {

    override fun onClose() {
    }

    override fun update(bytesRead: Long, contentLength: Long, gone: Long) {
        downloadedBytes.element += bytesRead
        // The total grows by gone only on an update whose bytesRead equals contentLength; e.g.
        // bytesRead 500, contentLength 500, gone 500 adds 500.
        if (bytesRead == contentLength) {
            totalBytes.element += gone
        }
        downloadManager.progressListener
            ?.update(
                bytesRead,
                downloadedBytes.element,
                totalBytes.element
            )
    }

    override fun onDone(succeed: Boolean) {
        downloadManager.progressListener?.onDone(succeed)
    }

    override fun onFailed(throwable: Throwable) {
        downloadManager.progressListener?.onFailed(throwable)
    }
}
