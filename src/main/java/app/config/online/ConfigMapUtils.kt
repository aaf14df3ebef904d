/*
 * Builds one-entry string maps whose key is a decoded string; the loader passes these maps as
 * payloads alongside its broadcasts.
 */
package app.config.online

import app.util.text.codec.bytes.ByteStringDecoder
import codec.ByteDecoder

object ConfigMapUtils {
    const val defaultCode = 0

    /**
     * These decoder calls run once, when the object is first initialized.
     */
    init {
        ByteStringDecoder.decode(byteArrayOf(), 0)
        ByteStringDecoder.decode(byteArrayOf(), 203)
        ByteDecoder.StringDecoder.decode(byteArrayOf(), 141)
        ByteStringDecoder.decode(byteArrayOf(), 232)
        ByteStringDecoder.decode(byteArrayOf(), 30)
        ByteDecoder.StringDecoder.decode(byteArrayOf(), 229)
        ByteStringDecoder.decode(byteArrayOf(), 60)
    }

    @JvmStatic
    fun singletonMap(value: String): Map<String, String> {
        return mapOf(
            ByteStringDecoder.decode(byteArrayOf(), 236) to value
        )
    }
}
