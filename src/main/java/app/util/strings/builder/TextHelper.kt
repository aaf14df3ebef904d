// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.util.strings.builder

object TextHelper {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun appendDecodedText(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun decodeFrom(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?): String = sb.append("#").append(key).append(value).toString()

    @JvmStatic
    fun decodeInto(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()
}
