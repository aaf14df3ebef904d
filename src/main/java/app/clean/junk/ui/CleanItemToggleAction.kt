/*
 * Keeps the ListViewModel's selected range in step with item checkboxes. Selecting adds the item's
 * timestamp to range.startTime and puts the item into range.entries, while deselecting subtracts
 * it and removes the item; the range is then republished through vm.ranges.
 */
package app.clean.junk.ui

import app.model3.PageData
import app.page.viewmodel.ListViewModel
import com.vellafen.module.tx.TxCleanFragment

class CleanItemToggleAction
/**
 * 初始化清理项切换操作处理器
 * 负责处理清理项的选中/取消选中状态切换，并更新清理范围和统计数据
 * @param fragment 清理Fragment引用，用于获取ViewModel
 */(private val fragment: TxCleanFragment) : Function2<Boolean, PageData, Unit> {
    public override fun invoke(isSelect: Boolean, data: PageData) {
        val vm = fragment.mModel as ListViewModel
        if (isSelect) {
            val range = vm.range
            // startTime acts as a running sum: from 0, selecting items with timestamps 30 and 50
            // gives 80, and deselecting the first gives 50.
            range.startTime += data.timestamp
            val entries = range.entries
            // 先移除已存在的同一项，避免重复加入
            if (entries != null && entries.contains(data)) {
                vm.range.entries?.remove(data)
            }
            // Removing and then adding moves an item that is already present to the end; if
            // entries is null, only startTime changes.
            vm.range.entries?.add(data)
        } else {
            val range = vm.range
            range.startTime -= data.timestamp
            val entries = range.entries
            if (entries != null && entries.contains(data)) {
                vm.range.entries?.remove(data)
            }
        }
        // Reassigns the same range object so that readers of vm.ranges see the new sum and list.
        vm.ranges.value = vm.range
    }
}
