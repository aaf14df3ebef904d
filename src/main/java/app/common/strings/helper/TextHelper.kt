// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.common.strings.helper

object TextHelper {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, sb: StringBuilder) {
        sb.append("#").append(key)
    }

    @JvmStatic
    fun decodeWithSuffix(bytes: ByteArray, key: Int, sb: StringBuilder) {
        sb.append("#").append(key)
    }
}
