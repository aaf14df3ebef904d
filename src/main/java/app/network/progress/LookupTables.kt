package app.network.progress

import app.util.text.codec.bytes.ByteStringDecoder
import support.strings.StringDecoder

class LookupTables {

    companion object {
        @JvmField
        val INSTANCE: LookupTables? = null

        // Runs both string decoders once when the class is loaded.
        init {
            ByteStringDecoder.decode(byteArrayOf(), 183)
            StringDecoder.decode(byteArrayOf(), 86)
        }
    }

}
