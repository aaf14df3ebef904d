/*
 * Maps a fixed set of input strings to decoded text without either side appearing as a literal.
 * Each candidate input is rebuilt at run time by ByteDecoder.decrypt or ByteStringDecoder.lookup,
 * and each result is rebuilt by the private unchain routine. decode picks a branch from the
 * input's hash, confirms it with a string equality check, and then unchains that branch's bytes.
 * An input with no matching branch yields null. The init block runs before the first decode call
 * and only calls the two helpers.
 */
package app.config.online

import app.util.text.codec.bytes.ByteStringDecoder
import strings.cipher.ByteDecoder

/**
 * A Kotlin object has one shared instance, and it has no fields. Every branch below builds a fresh
 * array with byteArrayOf, so the in-place rewrite inside unchain never carries over from one call
 * to the next.
 */
object StringDecoder {

    /**
     * Kotlin runs this block once, on the first access to StringDecoder, so its calls finish
     * before any decode call starts. Each line invokes one of the two helpers purely for its
     * effects.
     */
    init {
        // The decoded values are not kept.
        ByteDecoder.decrypt(byteArrayOf(-92), 193)
        ByteStringDecoder.lookup(byteArrayOf(), 62)
        ByteDecoder.decrypt(byteArrayOf(-65), 216)
        ByteStringDecoder.lookup(byteArrayOf(), 21)
        ByteDecoder.decrypt(byteArrayOf(-85), 194)
        ByteDecoder.decrypt(byteArrayOf(7), 109)
        ByteStringDecoder.lookup(byteArrayOf(), 82)
        ByteStringDecoder.lookup(byteArrayOf(), 68)
        ByteStringDecoder.lookup(byteArrayOf(), 28)
        ByteDecoder.decrypt(byteArrayOf(-85), 197)
        ByteStringDecoder.lookup(byteArrayOf(), 96)
        ByteStringDecoder.lookup(byteArrayOf(), 220)
        ByteStringDecoder.lookup(byteArrayOf(), 250)
        ByteStringDecoder.lookup(byteArrayOf(), 88)
        ByteDecoder.decrypt(byteArrayOf(22), 101)
        ByteStringDecoder.lookup(byteArrayOf(), 239)
        ByteDecoder.decrypt(byteArrayOf(-22), 159)
        ByteStringDecoder.lookup(byteArrayOf(), 203)
        ByteDecoder.decrypt(byteArrayOf(-80), 199)
        ByteStringDecoder.lookup(byteArrayOf(), 202)
        ByteDecoder.decrypt(byteArrayOf(33), 88)
        ByteStringDecoder.lookup(byteArrayOf(), 135)
        ByteDecoder.decrypt(byteArrayOf(68, 117), 37)
        ByteDecoder.decrypt(byteArrayOf(), 130)
        ByteDecoder.decrypt(byteArrayOf(), 86)
        ByteDecoder.decrypt(byteArrayOf(12, 61), 104)
        ByteDecoder.decrypt(byteArrayOf(-104, -87), 253)
        ByteStringDecoder.lookup(byteArrayOf(), 222)
        ByteDecoder.decrypt(byteArrayOf(), 23)
        ByteStringDecoder.lookup(byteArrayOf(), 29)
        ByteStringDecoder.lookup(byteArrayOf(), 208)
        ByteDecoder.decrypt(byteArrayOf(), 217)
        ByteStringDecoder.lookup(byteArrayOf(), 60)
        ByteDecoder.decrypt(byteArrayOf(-37, -24), 186)
        ByteStringDecoder.lookup(byteArrayOf(), 72)
        ByteStringDecoder.lookup(byteArrayOf(), 17)
        ByteDecoder.decrypt(byteArrayOf(), 203)
        ByteDecoder.decrypt(byteArrayOf(86, 100), 51)
        ByteStringDecoder.lookup(byteArrayOf(), 115)
        ByteStringDecoder.lookup(byteArrayOf(), 148)
        ByteStringDecoder.lookup(byteArrayOf(), 214)
        ByteStringDecoder.lookup(byteArrayOf(), 175)
        ByteDecoder.decrypt(byteArrayOf(), 15)
        ByteStringDecoder.lookup(byteArrayOf(), 239)
        ByteStringDecoder.lookup(byteArrayOf(), 127)
        ByteStringDecoder.lookup(byteArrayOf(), 93)
    }

    /**
     * Returns the text for a recognised input, or null for any other input.
     */
    fun decode(input: String): String? {
        // The when dispatches on String.hashCode, which for a string s of length n sums
        // s[i]*31^(n-1-i). For example, "ab" gives 97*31+98 = 3105, which matches no label here.
        // Only inputs whose hash equals a label go on to a full comparison.
        when (input.hashCode()) {
            // The equality check guards against hash collisions. A different string with the same
            // hash fails the if, and because the if has no else, control leaves the when and
            // reaches return null. Each branch passes its own byte array, last index and key to
            // unchain.
            101 -> if (input == ByteStringDecoder.lookup(byteArrayOf(), 205)) return unchain(byteArrayOf(), 8, 217)
            102 -> if (input == ByteDecoder.decrypt(byteArrayOf(-81), 201)) return unchain(byteArrayOf(), 11, 136)
            103 -> if (input == ByteStringDecoder.lookup(byteArrayOf(), 251)) return unchain(byteArrayOf(), 13, 115)
            104 -> if (input == ByteDecoder.decrypt(byteArrayOf(92), 52)) return unchain(byteArrayOf(), 8, 121)
            105 -> if (input == ByteDecoder.decrypt(byteArrayOf(87), 62)) return unchain(byteArrayOf(), 10, 84)
            106 -> if (input == ByteStringDecoder.lookup(byteArrayOf(), 24)) return unchain(byteArrayOf(), 8, 60)
            107 -> if (input == ByteDecoder.decrypt(byteArrayOf(-9), 156)) return unchain(byteArrayOf(), 12, 175)
            108 -> if (input == ByteDecoder.decrypt(byteArrayOf(1), 109)) return unchain(byteArrayOf(), 13, 22)
            109 -> if (input == ByteDecoder.decrypt(byteArrayOf(-55), 164)) return unchain(byteArrayOf(), 13, 93)
            110 -> if (input == ByteStringDecoder.lookup(byteArrayOf(), 218)) return unchain(byteArrayOf(), 8, 142)
            111 -> if (input == ByteDecoder.decrypt(byteArrayOf(88), 55)) return unchain(byteArrayOf(), 12, 186)
            112 -> if (input == ByteStringDecoder.lookup(byteArrayOf(), 1)) return unchain(byteArrayOf(), 12, 74)
            113 -> if (input == ByteStringDecoder.lookup(byteArrayOf(), 29)) return unchain(byteArrayOf(), 10, 110)
            114 -> if (input == ByteStringDecoder.lookup(byteArrayOf(), 217)) return unchain(byteArrayOf(), 14, 255)
            115 -> if (input == ByteDecoder.decrypt(byteArrayOf(15), 124)) return unchain(byteArrayOf(), 11, 189)
            116 -> if (input == ByteDecoder.decrypt(byteArrayOf(5), 113)) return unchain(byteArrayOf(), 10, 139)
            117 -> if (input == ByteStringDecoder.lookup(byteArrayOf(), 139)) return unchain(byteArrayOf(), 8, 24)
            118 -> if (input == ByteStringDecoder.lookup(byteArrayOf(), 7)) return unchain(byteArrayOf(), 11, 188)
            119 -> if (input == ByteDecoder.decrypt(byteArrayOf(35), 84)) return unchain(byteArrayOf(), 13, 202)
            120 -> if (input == ByteStringDecoder.lookup(byteArrayOf(), 16)) return unchain(byteArrayOf(), 6, 131)
            121 -> if (input == ByteDecoder.decrypt(byteArrayOf(49), 72)) return unchain(byteArrayOf(), 9, 206)
            122 -> if (input == ByteStringDecoder.lookup(byteArrayOf(), 255)) return unchain(byteArrayOf(), 11, 230)
            // Labels are tested independently, and the when takes the first branch that matches.
            // To add an entry, compute its label with the same hash formula and choose a label
            // that is not already used; a duplicate label would make the later branch unreachable.
            3056 -> if (input == ByteDecoder.decrypt(byteArrayOf(94, 111), 63)) return unchain(byteArrayOf(), 9, 158)
            3057 -> if (input == ByteDecoder.decrypt(byteArrayOf(), 156)) return unchain(byteArrayOf(), 3, 251)
            3058 -> if (input == ByteStringDecoder.lookup(byteArrayOf(), 147)) return unchain(byteArrayOf(), 3, 121)
            3059 -> if (input == ByteStringDecoder.lookup(byteArrayOf(), 2)) return unchain(byteArrayOf(), 5, 24)
            3060 -> if (input == ByteStringDecoder.lookup(byteArrayOf(), 71)) return unchain(byteArrayOf(), 4, 67)
            3061 -> if (input == ByteStringDecoder.lookup(byteArrayOf(), 44)) return unchain(byteArrayOf(), 5, 195)
            3062 -> if (input == ByteDecoder.decrypt(byteArrayOf(-117, -68), 234)) return unchain(byteArrayOf(), 5, 165)
            3063 -> if (input == ByteDecoder.decrypt(byteArrayOf(), 85)) return unchain(byteArrayOf(), 6, 107)
            3064 -> if (input == ByteDecoder.decrypt(byteArrayOf(0, 57), 97)) return unchain(byteArrayOf(), 8, 243)
            3087 -> if (input == ByteDecoder.decrypt(byteArrayOf(), 6)) return unchain(byteArrayOf(), 7, 33)
            3088 -> if (input == ByteStringDecoder.lookup(byteArrayOf(), 52)) return unchain(byteArrayOf(), 4, 233)
            3118 -> if (input == ByteStringDecoder.lookup(byteArrayOf(), 45)) return unchain(byteArrayOf(), 11, 13)
            3119 -> if (input == ByteDecoder.decrypt(byteArrayOf(78, 124), 45)) return unchain(byteArrayOf(), 3, 190)
            3149 -> if (input == ByteDecoder.decrypt(byteArrayOf(27, 42), 127)) return unchain(byteArrayOf(), 7, 222)
            3150 -> if (input == ByteDecoder.decrypt(byteArrayOf(16, 34), 116)) return unchain(byteArrayOf(), 3, 224)
            3180 -> if (input == ByteDecoder.decrypt(byteArrayOf(), 95)) return unchain(byteArrayOf(), 6, 110)
            3181 -> if (input == ByteDecoder.decrypt(byteArrayOf(), 67)) return unchain(byteArrayOf(), 3, 128)
            3211 -> if (input == ByteStringDecoder.lookup(byteArrayOf(), 93)) return unchain(byteArrayOf(), 14, 157)
            3212 -> if (input == ByteStringDecoder.lookup(byteArrayOf(), 149)) return unchain(byteArrayOf(), 4, 201)
            3242 -> if (input == ByteStringDecoder.lookup(byteArrayOf(), 18)) return unchain(byteArrayOf(), 11, 192)
            3243 -> if (input == ByteDecoder.decrypt(byteArrayOf(-44, -26), 179)) return unchain(byteArrayOf(), 3, 81)
            3273 -> if (input == ByteStringDecoder.lookup(byteArrayOf(), 247)) return unchain(byteArrayOf(), 13, 107)
            3304 -> if (input == ByteStringDecoder.lookup(byteArrayOf(), 54)) return unchain(byteArrayOf(), 14, 80)
            3335 -> if (input == ByteDecoder.decrypt(byteArrayOf(6, 55), 108)) return unchain(byteArrayOf(), 9, 48)
            3366 -> if (input == ByteStringDecoder.lookup(byteArrayOf(), 222)) return unchain(byteArrayOf(), 4, 126)
            3397 -> if (input == ByteDecoder.decrypt(byteArrayOf(), 87)) return unchain(byteArrayOf(), 2, 77)
            3428 -> if (input == ByteStringDecoder.lookup(byteArrayOf(), 57)) return unchain(byteArrayOf(), 6, 100)
        }
        // Reached when the hash matches no label, or when a label matches but the equality check
        // fails.
        return null
    }

    // Undoes a chained XOR: from the last index down, each byte is XORed with the one before it,
    // then the first byte with the key.
    private fun unchain(bytes: ByteArray, lastIndex: Int, key: Int): String {
        // The loop runs downward so that each byte is XORed with its predecessor's still-encoded
        // value. For example, [5, 3, 6] with lastIndex 2 and key 1 goes like this: index 2 becomes
        // 6 xor 3 = 5, index 1 becomes 3 xor 5 = 6, and then index 0 becomes 5 xor 1 = 4, giving
        // [4, 6, 5]. Running the loop upward would XOR against bytes that were already decoded and
        // give different output. Only indices 0 through lastIndex change; any later bytes stay as
        // given.
        for (i in lastIndex downTo 1) {
            // XOR on the widened Ints, followed by toByte, keeps exactly the low 8 bits. The sign
            // extension of negative bytes therefore does not affect the stored result.
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        // The key is an Int, but toByte drops everything above its low 8 bits. For example, keys 1
        // and 257 produce the same byte.
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        // The bytes are read as UTF-8. The String constructor replaces any malformed sequence with
        // the replacement character instead of throwing.
        return String(bytes, Charsets.UTF_8)
    }
}
