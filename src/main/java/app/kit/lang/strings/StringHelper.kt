// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.kit.lang.strings

object StringHelper {
    @JvmStatic
    fun concat(bytes: ByteArray, key: Int): String = "#$key"

    /** A value followed by a text, as one string (the city picker's query argument). */
    @JvmStatic
    fun concat(value: Int, text: String): String = "$value$text"

    @JvmStatic
    fun joinDecoded(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()
}
