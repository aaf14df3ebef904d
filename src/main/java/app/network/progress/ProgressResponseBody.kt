/*
 * Wraps a response body, passes its length and type through, and hands out a buffered source whose
 * reads go through ProgressForwardingSource, so each read reaches the listener.
 */
package app.network.progress

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer

class ProgressResponseBody(
    val responseBody: ResponseBody, val progressListener: ProgressListener
) : ResponseBody() {
    private var cachedSource : BufferedSource? = null
    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun source(): BufferedSource {
        // Built once and cached, so repeated calls share one buffer and one byte count.
        return cachedSource ?: run {
            val source = responseBody.source()
            val realBufferedSource = ProgressForwardingSource(this, source, source).buffer()
            // Reads the whole body into the buffer right away.
            realBufferedSource.request(Long.MAX_VALUE)
            realBufferedSource
        }.also {
            cachedSource = it
        }
    }
}
