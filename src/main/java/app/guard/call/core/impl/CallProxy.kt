// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.guard.call.core.impl

object CallProxy {
    @JvmStatic
    fun dispatch(bytes: ByteArray, key: Int, value0: Any?, value1: MutableMap<String, Any?>) {
    }

    @JvmStatic
    fun displayMetrics(bytes: ByteArray, key: Int, resources: android.content.res.Resources): android.util.DisplayMetrics = resources.displayMetrics

    @JvmStatic
    fun newParams(bytes: ByteArray, key: Int, value: Any?): MutableMap<String, Any?> = mutableMapOf("#$key" to value)
}
