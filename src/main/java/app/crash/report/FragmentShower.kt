package app.crash.report

import android.util.Log

import androidx.fragment.app.Fragment

import o0OoOOo0.OO0O00.ooo0oooO.oo0oo00O_2

/**
 * Fragment显示
 *
 */
object FragmentShower {
    init {
        o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 97)
    }

    operator fun invoke(fragmentManager: oo0oo00O_2, fragmentToShow: Fragment, containerViewId: Int, tagName: String) {
        Log.i(
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 230),
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 50) + fragmentToShow +
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 11) + containerViewId
        )
        Log.i(
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 43),
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 119) + fragmentToShow +
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 74) + containerViewId
        )
        val transaction = o0OoOOo0.OO0O00.ooo0oooO.o00OOOO0(fragmentManager)
        // 如果Fragment已存在，则直接显示，否则添加并显示
        if (fragmentToShow.isAdded == true) {
            transaction.oo0ooO(fragmentToShow)
        } else {
            if (tagName.isEmpty()) {
                transaction.o0OoOOo0(containerViewId, fragmentToShow, null)
            } else {
                transaction.o0OoOOo0(containerViewId, fragmentToShow, tagName)
            }
        }
        transaction.o0oo0ooo()
    }
}
