package app.ad.response

import app.lock.kl.ConfigConstants
import support.strings.StringDecoder

val LogIndexAction =
    { n: Int ->
        val bytes = byteArrayOf()
        // Undo the XOR chain: each byte is XORed with the one before it, the first with a fixed key
        for (i in minOf(18, bytes.size - 1) downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (0x81 xor bytes[0].toInt()).toByte()
        ConfigConstants.createDefaultRequest().log("${String(bytes, Charsets.UTF_8)}${StringDecoder.decode(byteArrayOf(33, 122), 1)}$n]")
    }
