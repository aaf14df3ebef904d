// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.util.text.builder

object StringTemplates {
    @JvmStatic
    fun builderOf(start: Any?): StringBuilder = StringBuilder().append(start)

    @JvmStatic
    fun finish(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()
}
