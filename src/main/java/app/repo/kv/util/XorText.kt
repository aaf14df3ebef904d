package app.repo.kv.util

import kotlin.experimental.xor

import support.strings.StringDecoder

/** Holds obfuscated string literals (XOR) and their decoder. */
object XorText {
    fun decodeLiteral251(): String {
        val enc = byteArrayOf()
        xorDecode(enc, 0xFB)
        return String(enc)
    }
    fun decodeLiteral5(): String {
        val enc = byteArrayOf()
        xorDecode(enc, 0x05)
        return String(enc)
    }
    fun decodeLiteral185(): String {
        val enc = byteArrayOf()
        xorDecode(enc, 0xB9)
        return String(enc)
    }

    fun xorDecode(
        bs: ByteArray,
        k: Int
    ): ByteArray {
        var i = bs.size - 1
        while (i >= 1) {
            bs[i] = (bs[i] xor bs[i - 1]).toByte()
            i--
        }
        if (bs.isNotEmpty()) bs[0] = (bs[0] xor k.toByte()).toByte()
        return bs
    }

    fun decodeLiteral210(): String {
        val enc = byteArrayOf()
        xorDecode(enc, 0xD2)
        return String(enc)
    }
    fun decodeLiteral52(): String {
        val enc = byteArrayOf()
        xorDecode(enc, 0x34)
        return String(enc)
    }
    fun decodeLiteral85(): String {
        val enc = byteArrayOf()
        xorDecode(enc, 0x55)
        return String(enc)
    }
    fun decodeLiteral140(): String {
        val enc = byteArrayOf()
        xorDecode(enc, 0x8C)
        return String(enc)
    }
    fun decodeLiteral44(): String {
        val enc = byteArrayOf()
        xorDecode(enc, 0x2C)
        return String(enc)
    }
    fun decodeLiteral4(): String {
        val enc = byteArrayOf()
        xorDecode(enc, 0x04)
        return String(enc)
    }
    fun decodeLiteral139(): String {
        val enc = byteArrayOf()
        xorDecode(enc, 0x8B)
        return String(enc)
    }
    fun decodeLiteral118(): String {
        val enc = byteArrayOf()
        xorDecode(enc, 0x76)
        return String(enc)
    }
    fun decodeLiteral184(): String {
        val enc = byteArrayOf()
        xorDecode(enc, 0xB8)
        return String(enc)
    }
    fun decodeLiteral77(): String {
        val enc = byteArrayOf()
        xorDecode(enc, 0x4D)
        return String(enc)
    }
    fun decodeLiteral129(): String {
        val enc = byteArrayOf()
        xorDecode(enc, 0x81)
        return String(enc)
    }
    fun decodeLiteral21(): String {
        val enc = byteArrayOf()
        xorDecode(enc, 0x15)
        return String(enc)
    }
    fun decodeLiteralAlt118(): String {
        val enc = byteArrayOf()
        xorDecode(enc, 0x76)
        return String(enc)
    }
    fun decodeLiteral158(): String {
        val enc = byteArrayOf()
        xorDecode(enc, 0x9E)
        return String(enc)
    }
    fun decodeLiteral96(): String {
        val enc = byteArrayOf()
        xorDecode(enc, 0x60)
        return String(enc)
    }
    fun decodeLiteral90(): String {
        val enc = byteArrayOf()
        xorDecode(enc, 0x5A)
        return String(enc)
    }
    fun decodeLiteral144(): String {
        val enc = byteArrayOf()
        xorDecode(enc, 0x90)
        return String(enc)
    }
    fun decodeLiteral121(): String {
        val enc = byteArrayOf()
        xorDecode(enc, 0x79)
        return String(enc)
    }
    fun decodeLiteral128(): String {
        val enc = byteArrayOf()
        xorDecode(enc, 0x80)
        return String(enc)
    }
    fun decodeLiteral195(): String {
        val enc = byteArrayOf()
        xorDecode(enc, 0xC3)
        return String(enc)
    }
    fun decodeLiteral193(): String {
        val enc = byteArrayOf()
        xorDecode(enc, 0xC1)
        return String(enc)
    }
    fun decodeLiteral227(): String {
        val enc = byteArrayOf()
        xorDecode(enc, 0xE3)
        return String(enc)
    }
    fun decodeLiteral215(): String {
        val enc = byteArrayOf()
        xorDecode(enc, 0xD7)
        return String(enc)
    }
    fun decodeLiteral199(): String {
        val enc = byteArrayOf()
        xorDecode(enc, 0xC7)
        return String(enc)
    }
    fun decodeLiteral112(): String {
        val e = byteArrayOf()
        xorDecode(e, 0x70)
        return String(e)
    }

    // Stand-ins for the hidden-string members its callers use: nothing is decoded, the texts stay hidden;
    // decode gives "#" + key, an accessor "#" + its name.
    fun decode(bs: ByteArray, k: Int): String = "#$k"
    fun decodeInPlace(bs: ByteArray, k: Int): String = "#$k"
    fun typeExtra(): String = "#typeExtra"
    fun stateAction(): String = "#stateAction"
    fun levelExtra(): String = "#levelExtra"
    fun modeTwoAction(): String = "#modeTwoAction"
    fun modeFourAction(): String = "#modeFourAction"
}
