// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.util.flag.core.impl

object FlagChecker {
    @JvmStatic
    fun checkFlag(bytes: ByteArray, key: Int, value: Any?): Boolean = value == true

    @JvmStatic
    fun testFlag(bytes: ByteArray, key: Int, value: Any?): Boolean = value == true
}
