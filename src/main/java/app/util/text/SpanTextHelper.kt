// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.util.text

object SpanTextHelper {
    @JvmStatic
    fun build(bytes: ByteArray, key: Int, arg2: Any?): String = "#$key"

    @JvmStatic
    fun buildDecoded(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun buildDecodedWith(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?): String = sb.append("#").append(key).append(value).toString()

    @JvmStatic
    fun spanBuilder(bytes: ByteArray, key: Int, view: android.view.View?): String = "#$key"
}
