/*
 * Maps a response object to its RemoteConfig body. A code other than 200 raises
 * ApiResponseException carrying the code and message. Otherwise a ConfigFetchTask is launched on
 * GlobalScope, and its Job is stored in the shared reference before the body is returned.
 */
package app.config.online

import codec.ByteDecoder
import com.tz.gg.appproxy.config.ApiResponseException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ResponseUnwrapper<T, R>(private val jobRef: Ref.ObjectRef<Job?>) :
    ooOOoo00.o00OOOO0.o00OOOO0.ooo0oooO.oOOooo0o<T, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: T): R {
        val response = t as FileUtils
        // Only 200 passes, so any other code, including other 2xx codes, fails.
        if (response.code() != 200) {
            // The message prefix is stored XOR-chained: each byte is XORed with the one before it
            val bytes = byteArrayOf()
            // The loop runs from the last byte backward, so each byte is XORed with its
            // predecessor while that one still holds its stored value; byte 0 is then XORed with
            // 2.
            for (index in 23 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (2 xor bytes[0].toInt()).toByte()
            val message = buildString {
                append(String(bytes, Charsets.UTF_8))
                append(' ')
                append(response.code())
                append(ByteDecoder.StringDecoder.decode(byteArrayOf(), 4))
                append(response.message())
            }.toString()

            // A null message prints as "null" in the text but becomes an empty string in the
            // exception's own field.
            throw ApiResponseException(message, response.code(), response.message().orEmpty())
        }

        with(AppRuntime) {
            // The Job goes into jobRef before the body is read, so the caller sees it even if the
            // next line throws.
            jobRef.element = GlobalScope.launch(block = ConfigFetchTask(response))
        }

        // A null body throws NullPointerException, and a body of another type throws
        // ClassCastException on this cast.
        val config = response.body()!! as RemoteConfig

        return config as R
    }
}
