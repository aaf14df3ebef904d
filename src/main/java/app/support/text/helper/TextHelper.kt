// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.support.text.helper

object TextHelper {
    @JvmStatic
    fun concat(bytes: ByteArray, key: Int): String = "#$key"

    @JvmStatic
    fun logEvent(bytes: ByteArray, key: Int, value: Any?, params: Map<*, *>?) {
    }

    @JvmStatic
    fun newBuilder(start: Any?): StringBuilder = StringBuilder().append(start)

    @JvmStatic
    fun singleParamMap(bytes: ByteArray, key: Int, value: Any?): MutableMap<String, Any?> = mutableMapOf("#$key" to value)
}
