// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.util.message.format

object MessageFormatter {
    @JvmStatic
    fun concatWithTag(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?): String = sb.append("#").append(key).append(value).toString()

    @JvmStatic
    fun formatWithTag(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?): String = sb.append("#").append(key).append(value).toString()
}
