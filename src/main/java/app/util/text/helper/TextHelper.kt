// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.util.text.helper

object TextHelper {
    @JvmStatic
    fun decodeAndBuild(bytes: ByteArray, key: Int, value: Any?): String = "#$key"

    @JvmStatic
    fun join(bytes: ByteArray, key: Int): String = "#$key"
}
