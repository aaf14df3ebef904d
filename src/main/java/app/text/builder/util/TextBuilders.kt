// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.text.builder.util

object TextBuilders {
    @JvmStatic
    fun appendDecrypted(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun builderEndingWith(bytes: ByteArray, key: Int): String = "#$key"

    @JvmStatic
    fun builderEndingWith(start: Any?, c: Char): StringBuilder = StringBuilder().append(start).append(c)

    @JvmStatic
    fun builderOf(start: Any?): StringBuilder = StringBuilder().append(start)
}
