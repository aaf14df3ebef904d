/*
 * Forwards each OkHttp logging line to AppDirectory.info, paired with a string decoded by
 * StringCodec.
 */
package app.network.http

import text.codec.StringCodec
import app.storage.util.AppDirectory
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        AppDirectory.info(StringCodec.decode(byteArrayOf(), 10), message)
    }
}
