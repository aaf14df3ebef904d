// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// this one decodes its array in place, so it leaves the array as it is.
package o0o0o00O.oo0O00O0.oo0O00O0.oo0O00O0.o00OOOO0

object o00OOOO0 {
    @JvmStatic
    fun o00OOOO0(bytes: ByteArray, key: Int) {}
}
