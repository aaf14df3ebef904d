package app.config.online

import app.security.strings.StringCipher
import text.codec.StringDecoder

object StringTable {

    init {
        // the decoded values are not kept
        StringDecoder.decodeBytes(byteArrayOf(), 89)
        StringDecoder.decodeBytes(byteArrayOf(), 89)
        StringCipher.decode(byteArrayOf(), 39)
    }

}
