// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.util.text.codec.lookup

object ResourceLookup {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = "#$key"

    @JvmStatic
    fun decodeResource(bytes: ByteArray, key: Int): String = "#$key"

    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = "#$key"

    @JvmStatic
    fun get(bytes: ByteArray, key: Int): String = "#$key"

    @JvmStatic
    fun getString(bytes: ByteArray, key: Int): String = "#$key"

    @JvmStatic
    fun lookup(bytes: ByteArray, key: Int): String = "#$key"

    @JvmStatic
    fun of(bytes: ByteArray, key: Int): String = "#$key"

    @JvmStatic
    fun resolve(bytes: ByteArray, key: Int): String = "#$key"
}
