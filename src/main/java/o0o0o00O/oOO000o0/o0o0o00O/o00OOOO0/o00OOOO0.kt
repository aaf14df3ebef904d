// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0

/**
 * Helpers that are called with a byte array and an int key ahead of their other arguments; no
 * member reads the bytes argument. The members that produce text append "#", the key and, where
 * given, a value to the caller's StringBuilder, then return the builder's whole contents or
 * nothing. The builder therefore keeps growing across calls. Map members return a new one-entry
 * mutable map keyed by "#" plus the key. Flag members test a value for exactly Boolean true, and
 * the two members that take a parameter map do nothing.
 */
object o00OOOO0 {
    @JvmStatic
    fun Oooo000(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?): String = sb.append("#").append(key).append(value).toString()

    @JvmStatic
    fun o00OoOo0(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?) {
        sb.append("#").append(key).append(value)
    }

    @JvmStatic
    fun o00oOOo(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?): String = sb.append("#").append(key).append(value).toString()

    @JvmStatic
    fun o00oOoO(bytes: ByteArray, key: Int, value: Any?): MutableMap<String, Any?> = mutableMapOf("#$key" to value)

    @JvmStatic
    fun o0O0OoO(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?): String = sb.append("#").append(key).append(value).toString()

    /**
     * Gives null for a null view, for a view that is not a RecyclerView, and for a RecyclerView
     * without an adapter.
     */
    @JvmStatic
    fun o0o00Ooo(bytes: ByteArray, key: Int, view: android.view.View?): Any? = (view as? androidx.recyclerview.widget.RecyclerView)?.adapter

    @JvmStatic
    fun o0oOOOoo(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    /**
     * Only a Boolean true yields true; null, false, the string "true" and any other object all
     * yield false.
     */
    @JvmStatic
    fun o0oOoO0o(bytes: ByteArray, key: Int, value: Any?): Boolean = value == true

    /**
     * Takes a value and a parameter map and does nothing with either.
     */
    @JvmStatic
    fun oO0O00OO(bytes: ByteArray, key: Int, value: Any?, params: Map<*, *>?) {
    }

    @JvmStatic
    fun oO0oOoOO(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?) {
        sb.append("#").append(key).append(value)
    }

    @JvmStatic
    fun oOO0000o(bytes: ByteArray, key: Int, resources: android.content.res.Resources): android.util.DisplayMetrics = resources.displayMetrics

    /**
     * The start value goes through append(Any?), so a null start makes the builder begin with the
     * text "null".
     */
    @JvmStatic
    fun oOO00ooO(start: Any?): StringBuilder = StringBuilder().append(start)

    @JvmStatic
    fun oOOO00o0(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun oOoO0ooo(bytes: ByteArray, key: Int, value: Any?, params: Map<*, *>?) {
    }

    /**
     * Decodes the value array with the given charset; bytes and key take no part.
     */
    @JvmStatic
    fun oOoOoooO(bytes: ByteArray, key: Int, value: ByteArray, charset: java.nio.charset.Charset): String = String(value, charset)

    /**
     * The view is ignored; only the key shapes the result.
     */
    @JvmStatic
    fun oo0000O(bytes: ByteArray, key: Int, view: android.view.View?): String = "#$key"

    @JvmStatic
    fun oo00o00(bytes: ByteArray, key: Int, view: android.view.View?): StringBuilder = StringBuilder("#$key")

    @JvmStatic
    fun oo00oo0o(bytes: ByteArray, key: Int): String = "#$key"

    /**
     * This overload takes no key and simply concatenates; a null second gives the text "null", so
     * "a" and null give "anull".
     */
    @JvmStatic
    fun oo00oo0o(first: String, second: Any?): String = first + second

    @JvmStatic
    fun oo0Oo000(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?) {
        sb.append("#").append(key).append(value)
    }

    @JvmStatic
    fun ooOOOoOO(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?) {
        sb.append("#").append(key).append(value)
    }

    @JvmStatic
    fun oooO00o0(bytes: ByteArray, key: Int, value: Any?): MutableMap<String, Any?> = mutableMapOf("#$key" to value)

    @JvmStatic
    fun oooOOO00(bytes: ByteArray, key: Int, value: Any?): Boolean = value == true
}
