// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.core.strings.builder

object SpanTextHelper {
    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, value: ByteArray): String = "#$key"

    @JvmStatic
    fun newBuilder(start: Any?): StringBuilder = StringBuilder().append(start)
}
