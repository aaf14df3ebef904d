/*
 * Puts a fragment into a container with one FragmentManager transaction, after logging the
 * fragment and the container id twice via AppDirectory. A fragment that is already added is only
 * shown. Otherwise it replaces whatever occupies containerViewId.
 */
package app.storage.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Describe: 封装fragment替换操作
 */
object FragmentReplacer {
    @Suppress("unused")
    private val TAG = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 218)

    fun commitFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        containerViewId: Int,
        tag: String
    ) {
        AppDirectory.info(
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 33),
            "${o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 67)}$fragment${o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 26)}$containerViewId"
        )
        AppDirectory.info(
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 32),
            "${o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 63)}$fragment${o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 44)}$containerViewId"
        )
        val transaction = fragmentManager.beginTransaction()
        // show only unhides the fragment; it does not move an added fragment into containerViewId.
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            // An empty tag is passed as null, so the fragment is added without a tag.
            if (tag.isEmpty()) {
                transaction.replace(containerViewId, fragment, null)
            } else {
                transaction.replace(
                    containerViewId, fragment, tag
                )
            }
        }
        // commit is asynchronous and throws if called after the host activity has saved its state.
        transaction.commit()
    }
}
