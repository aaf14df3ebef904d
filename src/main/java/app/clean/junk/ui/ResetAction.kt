package app.clean.junk.ui

import app.cache.tasks.TaskRegistry
import com.vellafen.module.tx.TxCleanFragment

class ResetAction(@JvmField val fragment: TxCleanFragment) : () -> Unit {
    override fun invoke() {
        TaskRegistry.getInstance().putItems(2, this.fragment.listItems)
    }
}
