// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.report.event

object BehaviourEventReport {
    @JvmStatic
    fun createMap(bytes: ByteArray, key: Int, sb: StringBuilder): MutableMap<String, Any?> = mutableMapOf("#$key" to sb.toString())

    @JvmStatic
    fun createMap(bytes: ByteArray, key: Int, value: String): MutableMap<String, Any?> = mutableMapOf("#$key" to value)

    @JvmStatic
    fun report(bytes: ByteArray, key: Int, value: Any?, params: Map<*, *>?) {
    }
}
