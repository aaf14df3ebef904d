package app.news.api

import ByteDecoder.StringDecoder.StringDecoder

object NewsBootstrap {

    init {
        // Decoded value is not used.
        StringDecoder.decode(byteArrayOf(), 225)
    }
}
