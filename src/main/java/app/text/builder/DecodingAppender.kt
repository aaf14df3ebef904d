// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.text.builder

object DecodingAppender {
    @JvmStatic
    fun appendInt(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?) {
        sb.append("#").append(key).append(value)
    }

    @JvmStatic
    fun appendNumber(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?) {
        sb.append("#").append(key).append(value)
    }

    @JvmStatic
    fun appendString(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?) {
        sb.append("#").append(key).append(value)
    }

    @JvmStatic
    fun appendText(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?) {
        sb.append("#").append(key).append(value)
    }
}
