package app.ad.plaque.fragment

import o0OoOOo0.o0o0O00.oO0oOoOO
import o0OoOOo0.o0o0O00.o0OO000O

internal class BaseAdapter : o0OO000O.oo0O00O0 {
    @Suppress("UNCHECKED_CAST")
    override fun <T : oO0oOoOO> o00OOOO0(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AdHost::class.java)) {
            return AdHost() as T
        }
        throw IllegalArgumentException(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 163))
    }
}
