/*
 * Shows a fragment in a container view through a single transaction. A fragment that is already
 * added is only made visible. Any other fragment is added under the given tag, or with no tag when
 * the tag is empty. The commit allows state loss.
 */
package app.crash.report

import android.util.Log

import androidx.fragment.app.Fragment

import androidx.fragment.app.FragmentManager

/**
 * Fragment显示
 *
 */
object FragmentShower {
    /**
     * Returns the object itself, so Java code gets a static accessor.
     */
    @JvmStatic
    val shared: FragmentShower
        get() = this

    init {
        o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 97)
    }

    fun showFragment(fragmentManager: FragmentManager, fragmentToShow: Fragment, containerViewId: Int, tagName: String) {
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
        val transaction = fragmentManager.beginTransaction()
        // 如果Fragment已存在，则直接显示，否则添加并显示
        if (fragmentToShow.isAdded == true) {
            transaction.show(fragmentToShow)
        } else {
            if (tagName.isEmpty()) {
                // With no tag, findFragmentByTag cannot locate this fragment later.
                transaction.add(containerViewId, fragmentToShow, null)
            } else {
                transaction.add(containerViewId, fragmentToShow, tagName)
            }
        }
        // This commit runs even after the host has saved its state, but the change may be lost on
        // restore, and it is applied asynchronously.
        transaction.commitAllowingStateLoss()
    }
}
