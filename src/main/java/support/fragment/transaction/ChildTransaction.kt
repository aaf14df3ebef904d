package support.fragment.transaction

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** A transaction on a page's child fragments; operation 1 adds a fragment into a container. */
class ChildTransaction(manager: FragmentManager) {
    private val transaction = manager.beginTransaction()

    fun addOperation(containerId: Int, fragment: Fragment, tag: String?, operation: Int) {
        if (operation == 1) transaction.add(containerId, fragment, tag)
    }

    fun commit(): Int = transaction.commit()
}
