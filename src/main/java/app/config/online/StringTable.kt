/*
 * Holds no members; its initialiser, run on first access, calls the two decoders three times.
 */
package app.config.online

import cipher.strings.StringCipher
import support.strings.StringDecoder

object StringTable {

    init {
        // the decoded values are not kept
        StringDecoder.decodeBytes(byteArrayOf(), 89)
        StringDecoder.decodeBytes(byteArrayOf(), 89)
        StringCipher.decode(byteArrayOf(), 39)
    }

}
