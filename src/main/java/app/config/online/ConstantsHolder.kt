/*
 * ConstantsHolder's companion and the SharedConstants object each run their decoder calls once, on
 * first access. INSTANCE is declared null and is never set.
 */
package app.config.online

import app.util.text.codec.bytes.ByteStringDecoder
import codec.ByteDecoder

class ConstantsHolder {
    companion object {
        @JvmField
        val INSTANCE: ConstantsHolder? = null

        init {
            ByteStringDecoder.decode(byteArrayOf(), 210)
            ByteDecoder.StringDecoder.decode(byteArrayOf(-52, -3), 184)
        }
    }
}

object SharedConstants {
    init {
        ByteDecoder.StringDecoder.decode(byteArrayOf(), 93)
        ByteDecoder.StringDecoder.decode(byteArrayOf(-49, -2), 189)
    }
}
