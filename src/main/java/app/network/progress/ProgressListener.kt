/*
 * Callbacks for download progress, failure, completion and close.
 */
package app.network.progress

interface ProgressListener {
    fun update(bytesRead: Long, totalBytes: Long, contentLength: Long)
    fun onFailed(throwable: Throwable)
    fun onDone(done: Boolean)
    fun onClose()
}
