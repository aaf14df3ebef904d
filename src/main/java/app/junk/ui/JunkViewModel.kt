/*
 * Stores the latest scan result list with its summed cache size, and builds a scene of named tab
 * actions from that list. setItems must run first, because filterByType and every action built by
 * buildTabs read the list it stored. Each tab filters only when it runs, so it sees whatever list
 * is stored at that moment.
 */
package app.junk.ui

import app.cache.tasks.TaskRegistry
import app.model.data.AppSizeInfo
import app.dialog.LogHelper
import app.data.model.NamedAction
import app.data.model.SceneGroup
import app.ui.base2.BaseViewModel
import app.util.text.codec.lookup.ResourceLookup
import kotlinx.coroutines.delay
import androidx.lifecycle.MutableLiveData
import o0OoOOo0.oOOo0o0.o00OOOO0

/**
 * 垃圾扫描 ViewModel
 *
 * 职责：
 * 1. 保存扫描结果列表，并统计其缓存大小总和
 * 2. 提供按分类过滤列表
 * 3. 构建按分类投递结果的动作分组
 */
class JunkViewModel : BaseViewModel() {

    /**
     * Set only by setItems, which posts 0 for a null or empty list.
     */
    val totalBytesData = MutableLiveData<Long>()

    companion object {
        init {
            // 类初始化时调用一次，结果不使用
            ResourceLookup.lookup(
                byteArrayOf(), 20
            )
        }
    }

    /**
     * Null until setItems runs; while null, filterByType returns an empty list.
     */
    private var items: List<AppSizeInfo>? = null
    var totalBytes: Long = 0L
        private set

    /**
     * 根据过滤分类过滤列表
     */
    fun filterByType(filterType: Int): List<AppSizeInfo> {
        // Returns a new list, never null, holding the stored items whose fileCount equals
        // filterType, in stored order.
        val result = java.util.ArrayList<AppSizeInfo>()
        items?.forEach { item ->
            if (filterType == item.fileCount) {
                result.add(item)
            }
        }
        return result
    }

    fun setItems(list: List<AppSizeInfo>?) {
        items = list
        // Reset before summing so a repeated call does not add to the old total. For example,
        // cache sizes 100 and 250 give 100 and then 350, logged once per item, and 350 is posted.
        totalBytes = 0L
        list?.forEach { item ->
            totalBytes += item.cacheSize
            LogHelper.logInfo(
                ResourceLookup.lookup(
                    byteArrayOf(),
                    240
                ),
                o00OOOO0.ooO0OO0O(
                    byteArrayOf(),
                    232
                ) + totalBytes +
                        o00OOOO0.ooO0OO0O(byteArrayOf(), 56) +
                        item.cacheSize
            )
        }
        // LiveData.setValue must be called on the main thread, so setItems must be too.
        totalBytesData.setValue(totalBytes)
    }

    fun buildTabs(): SceneGroup {
        val actions: MutableList<NamedAction> = java.util.ArrayList()
        // The empty-scan action is added in front of the three tabs, not instead of them.
        if (items.isNullOrEmpty()) {
            actions.add(
                NamedAction(
                    ResourceLookup.lookup(
                        byteArrayOf(),
                        22
                    ),
                    EmptyScanAction(this, null)
                )
            )
        }

        val tab1Name = ResourceLookup.lookup(
            byteArrayOf(),
            243
        )
        actions.add(NamedAction(tab1Name, suspend {
            // Each tab waits 700 ms, then filters by its own value (1, 4 or 0) and delivers under
            // the same key 1, returning true.
            delay(700L)
            val filtered = filterByType(1)
            TaskRegistry.getInstance().deliverResults(1, filtered)
            true
        }))

        val tab2Name =
            o00OOOO0.ooO0OO0O(
                byteArrayOf(),
                74
            )
        actions.add(NamedAction(tab2Name, suspend {
            delay(700L)
            val filtered = filterByType(4)
            TaskRegistry.getInstance().deliverResults(1, filtered)
            true
        }))

        val tab3Name = ResourceLookup.lookup(
            byteArrayOf(),
            120
        )
        actions.add(NamedAction(tab3Name, suspend {
            delay(700L)
            val filtered = filterByType(0)
            TaskRegistry.getInstance().deliverResults(1, filtered)
            true
        }))

        val groupName =
            o00OOOO0.ooO0OO0O(
                byteArrayOf(),
                183
            )
        return SceneGroup(groupName, "", actions)
    }

}
