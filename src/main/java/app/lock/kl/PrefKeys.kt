/*
 * Builds preference key strings at class load from byte arrays, either through an in-place XOR
 * pass or through helper routines. Only keyName is exposed, as a Java static field.
 */
package app.lock.kl

object PrefKeys {
    // Each byte is XOR-chained with the one before it; the first byte uses a fixed key
    private val keyValue =
        run {
            val bytes = byteArrayOf()
            // Going from the end downward means each byte is combined with a predecessor that has
            // not changed yet. For example, [a, b, c] becomes [a, a^b, b^c] before the first byte
            // is fixed.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (97 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }

    @JvmField
    val keyName: String =
        run {
            val bytes = byteArrayOf()
            // This is the same pass as keyValue and differs only in the constant XORed into the
            // first byte.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (218 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }

    private val keyTag =
        o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 74)

    private val keySetOnce =
        o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 140)

    private val keyStatus =
        o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 233)
}
