// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.security.flags.impl

object FlagDecoder {
    @JvmStatic
    fun decodeFlag(bytes: ByteArray, key: Int, value: Any?): Boolean = value == true
}
