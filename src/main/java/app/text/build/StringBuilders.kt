// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.text.build

object StringBuilders {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, sb: StringBuilder, view: android.view.View?) {
        sb.append("#").append(key).append(view)
    }

    @JvmStatic
    fun appendWithSuffix(bytes: ByteArray, key: Int, arg2: Any?): String = "#$key"

    @JvmStatic
    fun appendWithSuffix(sb: StringBuilder, value: Any?, suffix: Char): String = sb.append(value).append(suffix).toString()

    @JvmStatic
    fun buildDecoded(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun finish(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun start(start: Any?): StringBuilder = StringBuilder().append(start)
}
