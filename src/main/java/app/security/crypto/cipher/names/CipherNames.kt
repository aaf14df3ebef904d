// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.security.crypto.cipher.names

object CipherNames {
    @JvmStatic
    fun algorithm(): String = "#algorithm"

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = "#$key"
}
