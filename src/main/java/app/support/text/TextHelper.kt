// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.support.text

object TextHelper {
    @JvmStatic
    fun adapterOf(bytes: ByteArray, key: Int, view: android.view.View?): Boolean = false

    @JvmStatic
    fun appendDecodedLabel(bytes: ByteArray, key: Int, view: android.view.View?): String = "#$key"

    @JvmStatic
    fun appendDecodedText(bytes: ByteArray, key: Int, view: android.view.View?): String = "#$key"

    @JvmStatic
    fun decodeFlag(bytes: ByteArray, key: Int, value: Any?): String = "#$key"
}
