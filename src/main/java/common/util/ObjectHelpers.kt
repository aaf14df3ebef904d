// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package common.util

object ObjectHelpers {
    @JvmStatic
    fun finishString(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun mixHash(bytes: ByteArray, key: Int, arg2: Any?): String = "#$key"
}
