// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.lib.event.stat.util

object EventHelper {
    @JvmStatic
    fun buildParams(bytes: ByteArray, key: Int, value: Any?): MutableMap<String, Any?> = mutableMapOf("#$key" to value)

    @JvmStatic
    fun track(bytes: ByteArray, key: Int, value: Any?, params: Map<*, *>?) {
    }
}
