// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package com.guard.call.runtime

object CallHelper {
    @JvmStatic
    fun call(bytes: ByteArray, key: Int, view: android.view.View?): Any? = (view as? androidx.recyclerview.widget.RecyclerView)?.adapter
}
