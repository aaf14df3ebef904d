/*
 * Works as a no-argument callback that pushes the fragment's current list items into TaskRegistry.
 */
package app.clean.junk.ui

import app.cache.tasks.TaskRegistry
import com.vellafen.module.tx.TxCleanFragment

class TxCleanRefreshAction(val cleanFragment: TxCleanFragment) : (() -> Unit) {
    override fun invoke() {
        // 把片段当前的列表项以类型 4 交给任务注册中心
        TaskRegistry.instance.deliverResults(4, cleanFragment.listItems)
    }
}
