/*
 * Passes each HTTP logging interceptor message to Android's debug log, but only when
 * Log.isLoggable reports DEBUG as enabled for a decoded tag.
 */
package app.ad.response

import android.util.Log
import core.text.TextCipher
import support.strings.StringDecoder
import okhttp3.logging.HttpLoggingInterceptor

class NetworkLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        if (Log.isLoggable(StringDecoder.decode(byteArrayOf(), 200), Log.DEBUG)) {
            Log.d(TextCipher.decode(byteArrayOf(), 162), message)
        }
    }
}
