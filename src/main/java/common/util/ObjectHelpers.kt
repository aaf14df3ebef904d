// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package common.util

object ObjectHelpers {
    @JvmStatic
    fun finishString(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    /** One step of a field-by-field hash: adds [value]'s hash to [hash], then multiplies by [multiplier]. */
    @JvmStatic
    fun mixHash(value: Any?, hash: Int, multiplier: Int): Int = (hash + (value?.hashCode() ?: 0)) * multiplier
}
