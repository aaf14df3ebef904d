// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package shared.RecycledConfirmDialogFragment.helper.SpanTextHelper

/**
 * Helpers that are called with a byte array and an int key ahead of their real arguments; no
 * member reads the bytes argument. Text members write "#" and the key, followed by any value, into
 * a new builder or the caller's StringBuilder, then return the builder's whole contents or
 * nothing. Map members give a fresh one-entry map under that key, and flag members test for
 * exactly Boolean true. The span and visibility members act on their real arguments alone, and the
 * three event members ignore everything they are given.
 */
object TextHelper {
    @JvmStatic
    fun adapterOf(bytes: ByteArray, key: Int, view: android.view.View?): Boolean = false

    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?) {
        sb.append("#").append(key).append(value)
    }

    @JvmStatic
    fun appendDecodedAlt(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?) {
        sb.append("#").append(key).append(value)
    }

    /**
     * Starts a fresh builder instead of taking one and ignores the view, so the result holds only
     * "#" and the key.
     */
    @JvmStatic
    fun appendDecodedLabel(bytes: ByteArray, key: Int, view: android.view.View?): StringBuilder = StringBuilder("#$key")

    @JvmStatic
    fun appendDecodedNumber(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?) {
        sb.append("#").append(key).append(value)
    }

    @JvmStatic
    fun appendDecodedText(bytes: ByteArray, key: Int, view: android.view.View?): StringBuilder = StringBuilder("#$key")

    @JvmStatic
    fun appendDecodedText(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?) {
        sb.append("#").append(key).append(value)
    }

    @JvmStatic
    fun appendDecodedToString(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun appendDecodedToString(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?): String = sb.append("#").append(key).append(value).toString()

    @JvmStatic
    fun appendDecrypted(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?) {
        sb.append("#").append(key).append(value)
    }

    @JvmStatic
    fun appendDecryptedToString(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun appendInt(bytes: ByteArray, key: Int, sb: StringBuilder, value: Int) {
        sb.append("#").append(key).append(value)
    }

    @JvmStatic
    fun appendRef(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?) {
        sb.append("#").append(key).append(value)
    }

    @JvmStatic
    fun appendText(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?) {
        sb.append("#").append(key).append(value)
    }

    @JvmStatic
    fun appendTo(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?) {
        sb.append("#").append(key).append(value)
    }

    @JvmStatic
    fun appendWithInt(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?) {
        sb.append("#").append(key).append(value)
    }

    @JvmStatic
    fun appendWithString(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?) {
        sb.append("#").append(key).append(value)
    }

    @JvmStatic
    fun applyColorSpan(value: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(android.text.style.ForegroundColorSpan(value), start, end, flags)
    }

    @JvmStatic
    fun applyVisibility(bytes: ByteArray, key: Int, view: android.view.View?, value: Int) {
        view?.visibility = value
    }

    @JvmStatic
    fun applyVisibilityChecked(bytes: ByteArray, key: Int, view: android.view.View?, value: Int) {
        view?.visibility = value
    }

    @JvmStatic
    fun buildDecoded(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun buildMessage(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?): String = sb.append("#").append(key).append(value).toString()

    /**
     * Returns resources.displayMetrics; bytes and key take no part.
     */
    @JvmStatic
    fun call(bytes: ByteArray, key: Int, resources: android.content.res.Resources): android.util.DisplayMetrics = resources.displayMetrics

    /**
     * True only for a Boolean true value.
     */
    @JvmStatic
    fun checkFlag(bytes: ByteArray, key: Int, value: Any?): Boolean = value == true

    @JvmStatic
    fun complete(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun completeText(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun composeMessage(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?): String = sb.append("#").append(key).append(value).toString()

    /**
     * No joining takes place: the result is just "#" followed by the key.
     */
    @JvmStatic
    fun concat(bytes: ByteArray, key: Int): String = "#$key"

    /**
     * Each call builds a new map whose only key is "#" plus the key.
     */
    @JvmStatic
    fun createEventArgs(bytes: ByteArray, key: Int, value: Any?): MutableMap<String, Any?> = mutableMapOf("#$key" to value)

    @JvmStatic
    fun createEventParams(bytes: ByteArray, key: Int, value: Any?): MutableMap<String, Any?> = mutableMapOf("#$key" to value)

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = "#$key"

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    /**
     * The value argument is ignored; only the key reaches the result.
     */
    @JvmStatic
    fun decodeAndBuild(bytes: ByteArray, key: Int, value: Any?): String = "#$key"

    @JvmStatic
    fun decodeAppend(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun decodeBuilder(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun decodeFlag(bytes: ByteArray, key: Int, value: Any?): Boolean = value == true

    @JvmStatic
    fun decodeInto(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun decodeIntoBuilder(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun decodeSuffix(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun decodeWith(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    /**
     * The view is appended through its toString, or as "null" when it is absent.
     */
    @JvmStatic
    fun decodeWith(bytes: ByteArray, key: Int, sb: StringBuilder, view: android.view.View?): String = sb.append("#").append(key).append(view).toString()

    /**
     * A null value is appended as the text "null".
     */
    @JvmStatic
    fun decodeWith(bytes: ByteArray, key: Int, sb: StringBuilder, value: String?): String = sb.append("#").append(key).append(value).toString()

    @JvmStatic
    fun decodeWithSuffix(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun displayMetricsOf(bytes: ByteArray, key: Int, resources: android.content.res.Resources): android.util.DisplayMetrics = resources.displayMetrics

    @JvmStatic
    fun finish(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun finishDecoded(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun finishText(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun format(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    /**
     * For example, key "k", separator ':' and message "m" give "k:m".
     */
    @JvmStatic
    fun formatMessage(key: String, separator: Char, message: String): String = key + separator + message

    /**
     * Both extra arguments are ignored, so the result is "#" and the key alone.
     */
    @JvmStatic
    fun formatMessage(bytes: ByteArray, key: Int, arg2: Any?, arg3: Any?): String = "#$key"

    /**
     * True only for a Boolean true value.
     */
    @JvmStatic
    fun isHidden(bytes: ByteArray, key: Int, value: Any?): Boolean = value == true

    @JvmStatic
    fun join(bytes: ByteArray, key: Int): String = "#$key"

    /**
     * Plain concatenation, so a null second adds the text "null".
     */
    @JvmStatic
    fun join(first: String, second: Any?): String = first + second

    /**
     * Does nothing: the value and the params map are dropped, so no event leaves this method.
     */
    @JvmStatic
    fun logEvent(bytes: ByteArray, key: Int, value: Any?, params: Map<*, *>?) {
    }

    /**
     * A null start makes the builder begin with the text "null".
     */
    @JvmStatic
    fun newBuilder(start: Any?): StringBuilder = StringBuilder().append(start)

    @JvmStatic
    fun reportEvent(bytes: ByteArray, key: Int, value: Any?, params: Map<*, *>?) {
    }

    @JvmStatic
    fun sendEvent(bytes: ByteArray, key: Int, value: Any?, params: Map<*, *>?) {
    }

    @JvmStatic
    fun setColorSpan(value: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(android.text.style.ForegroundColorSpan(value), start, end, flags)
    }

    /**
     * The value is a Typeface style, such as Typeface.BOLD, which StyleSpan applies from start to
     * end.
     */
    @JvmStatic
    fun setStyleSpan(value: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(android.text.style.StyleSpan(value), start, end, flags)
    }

    @JvmStatic
    fun setVisibilityChecked(bytes: ByteArray, key: Int, view: android.view.View?, value: Int) {
        view?.visibility = value
    }

    /**
     * Builds a new single-entry map keyed by "#" plus the key.
     */
    @JvmStatic
    fun singleParamMap(bytes: ByteArray, key: Int, value: Any?): MutableMap<String, Any?> = mutableMapOf("#$key" to value)

    /**
     * Adds no separator and gives only "#" followed by the key.
     */
    @JvmStatic
    fun withSeparator(bytes: ByteArray, key: Int): String = "#$key"

    /**
     * For example, "a" and ',' give a builder holding "a,", left open for further appends.
     */
    @JvmStatic
    fun withSeparator(text: String, separator: Char): StringBuilder = StringBuilder(text).append(separator)
}
