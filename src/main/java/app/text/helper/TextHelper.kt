// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.text.helper

object TextHelper {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?) {
        sb.append("#").append(key).append(value)
    }

    @JvmStatic
    fun appendDecodedAlt(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?) {
        sb.append("#").append(key).append(value)
    }

    @JvmStatic
    fun applyColorSpan(value: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(android.text.style.ForegroundColorSpan(value), start, end, flags)
    }

    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun decodeSuffix(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun displayMetricsOf(bytes: ByteArray, key: Int, resources: android.content.res.Resources): android.util.DisplayMetrics = resources.displayMetrics
}
