package app.network.progress

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.Okio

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
        return cachedSource ?: run {
            val source = responseBody.source()
            val realBufferedSource = Okio.buffer(ProgressForwardingSource(this, source, source))
            // Reads the whole body into the buffer right away.
            realBufferedSource.request(Long.MAX_VALUE)
            realBufferedSource
        }.also {
            cachedSource = it
        }
    }
}
