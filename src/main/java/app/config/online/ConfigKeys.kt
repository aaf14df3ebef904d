package app.config.online

import text.codec.StringCodec
import support.text.TextDecoder

object ConfigKeys {
    // The decoded values are not kept; only the decoding runs on initialization.
    init {
        StringCodec.decode(byteArrayOf(), 189)
        TextDecoder.decode(byteArrayOf(-114), 236)
        TextDecoder.decode(byteArrayOf(-128), 227)
        StringCodec.decode(byteArrayOf(), 48)
    }
}
