// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.util.text.messages

object TagMessages {
    @JvmStatic
    fun formatMismatch(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?): String = sb.append("#").append(key).append(value).toString()

    @JvmStatic
    fun formatMismatchDetail(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?): String = sb.append("#").append(key).append(value).toString()
}
