/*
 * Callable action that hands the fragment's list items to the task registry with the value 2.
 */
package app.clean.junk.ui

import app.cache.tasks.TaskRegistry
import com.vellafen.module.tx.TxCleanFragment

class ResetAction(@JvmField val fragment: TxCleanFragment) : () -> Unit {
    override fun invoke() {
        TaskRegistry.getInstance().deliverResults(2, this.fragment.listItems)
    }
}
