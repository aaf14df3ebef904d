// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.util.text.builder

object TextHelper {
    @JvmStatic
    fun appendInt(bytes: ByteArray, key: Int, sb: StringBuilder, value: Int) {
        sb.append("#").append(key).append(value)
    }

    @JvmStatic
    fun appendRef(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?) {
        sb.append("#").append(key).append(value)
    }

    @JvmStatic
    fun appendText(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?) {
        sb.append("#").append(key).append(value)
    }

    @JvmStatic
    fun complete(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun finish(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()
}
