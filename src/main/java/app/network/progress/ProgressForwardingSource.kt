/*
 * Wraps a source, adds each read's byte count to a running total, and reports it with the body's
 * content length to the body's listener.
 */
package app.network.progress

import okio.Buffer
import okio.ForwardingSource
import okio.Source

class ProgressForwardingSource(val responseBody: ProgressResponseBody, val originalSource: Source, delegate: Source):
    ForwardingSource(delegate){

    var totalBytes = 0L
    var bytesRead = 0L
    override fun read(sink: Buffer, byteCount: Long): Long {
        val bytesReadInThisRead = super.read(sink, byteCount)
        val isDone = bytesReadInThisRead == -1L
        // End of stream (-1) is reported as 0 bytes.
        val bytesHasRead = if (isDone) 0L else bytesReadInThisRead
        totalBytes = responseBody.responseBody.contentLength()
        bytesRead += bytesHasRead
        responseBody.progressListener.update(bytesHasRead,bytesRead, totalBytes)
        return bytesReadInThisRead
    }
}
