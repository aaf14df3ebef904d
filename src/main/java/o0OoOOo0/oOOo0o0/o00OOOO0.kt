// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package o0OoOOo0.oOOo0o0

object o00OOOO0 {
    @JvmStatic
    fun ooO0OO0O(bytes: ByteArray, key: Int): String = "#$key"
}
