// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.util.report.bridge

/**
 * Builds short texts by appending "#" and the key to a caller's StringBuilder and returning either
 * the builder's full text or nothing. It also sets colour and style spans on a Spannable over a
 * start–end range, and makes one-entry parameter maps. The bytes argument never affects any
 * result.
 */
object SpanTextHelper {
    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?) {
        // Leaves the text in sb for the caller to keep building on.
        sb.append("#").append(key).append(value)
    }

    @JvmStatic
    fun appendDescriptionLabel(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?) {
        sb.append("#").append(key).append(value)
    }

    @JvmStatic
    fun appendSizeLabel(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?) {
        sb.append("#").append(key).append(value)
    }

    /**
     * Uses no builder: the result is "#" and the key alone.
     */
    @JvmStatic
    fun build(bytes: ByteArray, key: Int, arg2: Any?): String = "#$key"

    @JvmStatic
    fun buildDecoded(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun buildDecodedWith(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?): String = sb.append("#").append(key).append(value).toString()

    @JvmStatic
    fun buildText(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun check(bytes: ByteArray, key: Int, value: Any?): Boolean = value == true

    @JvmStatic
    fun decodeInto(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun getDisplayMetrics(bytes: ByteArray, key: Int, resources: android.content.res.Resources): android.util.DisplayMetrics = resources.displayMetrics

    @JvmStatic
    fun newParams(bytes: ByteArray, key: Int, value: Any?): MutableMap<String, Any?> = mutableMapOf("#$key" to value)

    @JvmStatic
    fun reportEvent(bytes: ByteArray, key: Int, value: Any?, params: Map<*, *>?) {
    }

    @JvmStatic
    fun reportEventDirect(bytes: ByteArray, key: Int, value: Any?, params: Map<*, *>?) {
    }

    @JvmStatic
    fun setColorSpan(value: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) {
        // Start and end must lie within the text; flags are Spanned flags such as
        // SPAN_EXCLUSIVE_EXCLUSIVE.
        text.setSpan(android.text.style.ForegroundColorSpan(value), start, end, flags)
    }

    @JvmStatic
    fun setForegroundColor(value: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(android.text.style.ForegroundColorSpan(value), start, end, flags)
    }

    @JvmStatic
    fun setForegroundSpan(value: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(android.text.style.ForegroundColorSpan(value), start, end, flags)
    }

    @JvmStatic
    fun setStyleSpan(value: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) {
        // Here value is a Typeface style, for example Typeface.BOLD.
        text.setSpan(android.text.style.StyleSpan(value), start, end, flags)
    }

    @JvmStatic
    fun setTextStyle(value: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(android.text.style.StyleSpan(value), start, end, flags)
    }

    @JvmStatic
    fun spanBuilder(bytes: ByteArray, key: Int, view: android.view.View?): StringBuilder = StringBuilder("#$key")

    @JvmStatic
    fun startBuilder(start: Any?): StringBuilder = StringBuilder().append(start)
}
