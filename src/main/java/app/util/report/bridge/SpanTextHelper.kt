// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.util.report.bridge

object SpanTextHelper {
    @JvmStatic
    fun newParams(bytes: ByteArray, key: Int, value: Any?): MutableMap<String, Any?> = mutableMapOf("#$key" to value)

    @JvmStatic
    fun reportEvent(bytes: ByteArray, key: Int, value: Any?, params: Map<*, *>?) {
    }

    @JvmStatic
    fun reportEventDirect(bytes: ByteArray, key: Int, value: Any?, params: Map<*, *>?) {
    }
}
