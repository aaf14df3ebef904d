package app.award.anim

import app.util.text.codec.bytes.ByteStringDecoder

object AnimationConstants {
    init {
        // The decoded value is not used.
        ByteStringDecoder.decode(byteArrayOf(), 94)
    }
}
