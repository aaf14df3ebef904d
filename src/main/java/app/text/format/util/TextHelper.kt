// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.text.format.util

object TextHelper {
    @JvmStatic
    fun decodeInto(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun decodeIntoBuilder(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun formatMessage(bytes: ByteArray, key: Int, arg2: Any?, arg3: Any?): String = "#$key"
}
