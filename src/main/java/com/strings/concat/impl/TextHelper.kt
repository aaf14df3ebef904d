// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package com.strings.concat.impl

object TextHelper {
    @JvmStatic
    fun decodeBuilder(bytes: ByteArray, key: Int, sb: StringBuilder): String = sb.append("#").append(key).toString()

    @JvmStatic
    fun decodeWith(bytes: ByteArray, key: Int, sb: StringBuilder, view: android.view.View?): String = sb.append("#").append(key).append(view).toString()
}
