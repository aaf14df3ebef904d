// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.common.event

object EventHelper {
    @JvmStatic
    fun buildParams(bytes: ByteArray, key: Int, value: Any?): MutableMap<String, Any?> = mutableMapOf("#$key" to value)

    @JvmStatic
    fun createParams(bytes: ByteArray, key: Int, value: Any?): MutableMap<String, Any?> = mutableMapOf("#$key" to value)

    @JvmStatic
    fun createShowParams(bytes: ByteArray, key: Int, value: Any?): MutableMap<String, Any?> = mutableMapOf("#$key" to value)

    @JvmStatic
    fun sendEvent(bytes: ByteArray, key: Int, value: Any?, params: Map<*, *>?) {
    }

    @JvmStatic
    fun sendShowEvent(bytes: ByteArray, key: Int, value: Any?, params: Map<*, *>?) {
    }

    @JvmStatic
    fun track(bytes: ByteArray, key: Int, value: Any?, params: Map<*, *>?) {
    }
}
