// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.runtime.text.codec

object TextCodec {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = "#$key"

    @JvmStatic
    fun decodeAppend(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?): String = sb.append("#").append(key).append(value).toString()
}
