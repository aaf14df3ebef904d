// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package cleaner.util.view.reflect

object ViewReflect {
    @JvmStatic
    fun invokeBoolean(bytes: ByteArray, key: Int, view: android.view.View?, value: Boolean) {
    }

    @JvmStatic
    fun invokeFloat(bytes: ByteArray, key: Int, view: android.view.View?, value: Float) {
    }

    @JvmStatic
    fun invokeInt(bytes: ByteArray, key: Int, view: android.view.View?, value: Int) {
        view?.visibility = value
    }
}
