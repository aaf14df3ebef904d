// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.text.format

object StringAppender {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, value0: Any?, value1: Any?): String = "#$key"
}
