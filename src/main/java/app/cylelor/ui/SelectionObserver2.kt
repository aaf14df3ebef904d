/*
 * Regroups the page only when the changed id is already in its selected ids. Other ids are
 * ignored.
 */
package app.cylelor.ui

import androidx.lifecycle.Observer

/**
 * 变化的 id 属于已选集合时, 交给页面重新分组.
 */
class SelectionObserver2<T>(
    val selection: CleanupMediaFragment
) : Observer<Int> {
    override fun onChanged(id: Int) {
        if (selection.selectedIds.contains(id)) {
            selection.applyGrouping(id)
        }
    }
}
