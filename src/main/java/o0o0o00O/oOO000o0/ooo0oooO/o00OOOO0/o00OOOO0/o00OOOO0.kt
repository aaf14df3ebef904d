// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0

object o00OOOO0 {
    @JvmStatic
    fun o00OOOO0(bytes: ByteArray, key: Int): String = "#$key"
}
