/*
 * Rewrites each HTTP response so that an encrypted payload field in its JSON body is replaced by
 * the decoded JSON object. intercept reads the whole body as text and passes it to unwrapPayload.
 * On any exception it falls back to the original text and broadcasts a failure event through
 * AppLifecycleDispatcher. The lastErrorTime field carries that event's throttle across calls.
 */
package app.network.json

import app.util.text.codec.lookup.ResourceLookup
import app.debug.support.AppLifecycleDispatcher
import app.sdk.core.base.config.PayloadDecoder
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import cipher.strings.StringCipher
import java.util.concurrent.TimeUnit

class ResponseDecryptInterceptor : Interceptor {

    /**
     * Starts at 0, so the first failure is reported.
     */
    var lastErrorTime: Long = 0

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originalResponse = chain.proceed(request)
        val mediaType = originalResponse.body?.contentType()
        // string() consumes the body, which is why a new body is built further down; a missing
        // body becomes an empty string.
        val responseBody = originalResponse.body?.string() ?: ""

        val newResponseBody = try {
            unwrapPayload(responseBody)
        } catch (e: Exception) {
            e.printStackTrace()
            val now = System.currentTimeMillis()
            // Report at most one failure every five seconds
            if (now - lastErrorTime >= TimeUnit.SECONDS.toMillis(5)) {
                lastErrorTime = now
                // Only the exception's class name goes into the event, not its message.
                val message = e::class.java.simpleName
                // Event name is XOR-chained: each byte is restored from its predecessor
                val nameBytes = byteArrayOf()
                var index = 7
                while (index >= 1) {
                    nameBytes[index] = (nameBytes[index].toInt() xor nameBytes[index - 1].toInt()).toByte()
                    index--
                }
                nameBytes[0] = (56 xor nameBytes[0].toInt()).toByte()
                AppLifecycleDispatcher.broadcast(
                    String(nameBytes, Charsets.UTF_8), mapOf(
                        StringCipher.decrypt(byteArrayOf(), 203) to StringCipher.decrypt(byteArrayOf(), 109),
                        StringCipher.decrypt(byteArrayOf(), 145) to message
                    )
                )
            }
            // On failure the undecoded text is passed downstream unchanged.
            responseBody
        }

        // newBuilder keeps the original status and headers; only the consumed body is replaced,
        // with the original content type.
        val newResponse = originalResponse.newBuilder()
            .body(newResponseBody.toResponseBody(mediaType))
            .build()

        return newResponse
    }

    /** Replaces the encrypted string field of the response with its decrypted JSON object. */
    @Throws(Exception::class)
    fun unwrapPayload(input: String): String {
        val obj = JSONObject(input)
        if (obj.has(ResourceLookup.decode(byteArrayOf(), 25))) {
            val payload = obj.getString(ResourceLookup.decode(byteArrayOf(), 77))
            // An empty payload is left in place and the input is returned as it came.
            if (payload.isNotEmpty()) {
                val json = PayloadDecoder.decode(payload)
                // JSONObject throws if the decoded text is not a JSON object, and intercept
                // catches that.
                obj.put(ResourceLookup.decode(byteArrayOf(), 196), JSONObject(json))
                // Re-serialising the object produces the body text that intercept wraps into the
                // new response.
                return obj.toString()
            }
        }
        return input
    }

}
