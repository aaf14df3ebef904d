// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.text.builder

object BuilderDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun decodeBuilder(bytes: ByteArray, key: Int, view: android.view.View?): String = "#$key"
}
