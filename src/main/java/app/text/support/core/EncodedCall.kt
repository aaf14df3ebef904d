// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package app.text.support.core

object EncodedCall {
    /** The list's adapter (its caller sets one when this is null). */
    @JvmStatic
    fun call(bytes: ByteArray, key: Int, view: android.view.View?): Any? =
        (view as? androidx.recyclerview.widget.RecyclerView)?.adapter
}
