// Stand-in for a hidden-string decoder of the app, called as a function of this package: the texts stay
// hidden, nothing is decoded; it gives "#" + its key.
package o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0

fun o00OOOO0(bytes: ByteArray, key: Int): String = "#$key"
