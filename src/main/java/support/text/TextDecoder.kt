// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package support.text

object TextDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = "#$key"

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, value: ByteArray, charset: java.nio.charset.Charset): String = String(value, charset)
}
