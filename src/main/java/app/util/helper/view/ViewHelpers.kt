// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.util.helper.view

object ViewHelpers {
    @JvmStatic
    fun checkedSetVisibility(bytes: ByteArray, key: Int, view: android.view.View?, value: Int) {
        view?.visibility = value
    }

    @JvmStatic
    fun concat(bytes: ByteArray, key: Int): String = "#$key"

    @JvmStatic
    fun concat(count: Int, text: String): String = "$count$text"

    @JvmStatic
    fun textBuilder(bytes: ByteArray, key: Int, view: android.view.View?): StringBuilder = StringBuilder("#$key")
}
