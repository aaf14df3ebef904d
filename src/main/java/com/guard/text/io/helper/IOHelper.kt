// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package com.guard.text.io.helper

object IOHelper {
    @JvmStatic
    fun readUtf8Safe(bytes: ByteArray, key: Int): String = "#$key"
}
