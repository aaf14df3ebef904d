package app.award.anim

import app.support.text.codec.impl.ByteStringDecoder

object AnimationConstants {
    init {
        // The decoded value is not used.
        ByteStringDecoder.decode(byteArrayOf(), 94)
    }
}
