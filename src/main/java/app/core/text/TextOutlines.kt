// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.core.text

object TextOutlines {
    @JvmStatic
    fun appendText(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?) {
        sb.append("#").append(key).append(value)
    }

    @JvmStatic
    fun appendTo(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?) {
        sb.append("#").append(key).append(value)
    }

    @JvmStatic
    fun beginText(bytes: ByteArray, key: Int, value: Any?): StringBuilder = StringBuilder("#$key")

    @JvmStatic
    fun colorSpan(value: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(android.text.style.ForegroundColorSpan(value), start, end, flags)
    }

    @JvmStatic
    fun displayMetricsOf(bytes: ByteArray, key: Int, resources: android.content.res.Resources): android.util.DisplayMetrics = resources.displayMetrics

    @JvmStatic
    fun finishText(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun newBuilder(bytes: ByteArray, key: Int, value: Any?): String = "#$key"

    @JvmStatic
    fun startText(bytes: ByteArray, key: Int, value: Any?): StringBuilder = StringBuilder("#$key")

    @JvmStatic
    fun styleSpan(value: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(android.text.style.StyleSpan(value), start, end, flags)
    }

    @JvmStatic
    fun toText(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()
}
