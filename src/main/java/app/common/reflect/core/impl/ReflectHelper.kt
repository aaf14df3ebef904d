// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.common.reflect.core.impl

object ReflectHelper {
    @JvmStatic
    fun decodeApply(bytes: ByteArray, key: Int, view: android.view.View?, value: Any?) {
    }
}
