/*
 * Turns a numeric type into a name and sends it, with the current activity, to an external
 * reporting call.
 */
package app.storage3

import app.debug.support.AppLifecycleDispatcher

object ReportHelper {

    fun reportType(type: Int) {
        val name = getTypeName(type)
        // The map is built from the name before the name is also stored under a separate key.
        val map = o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.o00oOoO(byteArrayOf(), 82, name)
        map.put(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 56), name)
        o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oOoO0ooo(byteArrayOf(), 125, AppLifecycleDispatcher.currentActivity, map)
    }

    fun getTypeName(type: Int): String {
        return when (type) {
            // Types 2 and 4 get their own names, and any other type falls back to a shared
            // default.
            2 -> o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 67)
            4 -> o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 162)
            else -> o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 228)
        }
    }

}
