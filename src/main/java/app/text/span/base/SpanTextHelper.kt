// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.text.span.base

object SpanTextHelper {
    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, value: ByteArray): String = "#$key"

    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, sb: StringBuilder, view: android.view.View?) {
        sb.append("#").append(key).append(view)
    }

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, sb: StringBuilder, value: String?) {
        sb.append("#").append(key).append(value)
    }

    @JvmStatic
    fun appendValue(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?) {
        sb.append("#").append(key).append(value)
    }

    @JvmStatic
    fun build(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun newBuilder(start: Any?): StringBuilder = StringBuilder().append(start)

    @JvmStatic
    fun startBuilder(start: Any?): StringBuilder = StringBuilder().append(start)

    @JvmStatic
    fun startBuilderWithChar(bytes: ByteArray, key: Int): String = "#$key"

    @JvmStatic
    fun startBuilderWithChar(start: Any?, c: Char): StringBuilder = StringBuilder().append(start).append(c)
}
