/*
 * Keeps one shared, ordered list of selected AppSizeInfo items and republishes it through LiveData
 * after every change. Matching uses equals, and the add paths skip items already present, so
 * duplicates do not build up. Each mutator posts the same ArrayList instance, so observers hold a
 * live reference. Because setValue is used, calls belong on the main thread.
 */
package app.selection

import app.model.data.AppSizeInfo
import kotlin.LazyThreadSafetyMode
import androidx.lifecycle.MutableLiveData

class ItemSelector {

    /**
     * Holds no value until the first mutator runs.
     */
    val selectedLiveData = MutableLiveData<List<AppSizeInfo>>()
    private val selected = ArrayList<AppSizeInfo>()

    fun clearSelection() {
        selected.clear()
        selectedLiveData.value = selected
    }

    fun removeItem(item: AppSizeInfo) {
        if (selected.contains(item)) {
            selected.remove(item)
        }
        selectedLiveData.value = selected
    }

    /**
     * Adds the item when absent, otherwise removes its first match.
     */
    fun toggleItem(item: AppSizeInfo) {
        if (!selected.contains(item)) {
            selected.add(item)
        } else {
            selected.remove(item)
        }
        selectedLiveData.value = selected
    }

    fun updateSelection(list: List<AppSizeInfo>, clear: Boolean) {
        if (clear) {
            // removeAll drops every occurrence of each listed item.
            selected.removeAll(list)
        } else {
            for (item in list) {
                if (!selected.contains(item)) {
                    selected.add(item)
                }
            }
        }
        selectedLiveData.value = selected
    }

    companion object {
        /**
         * NONE mode skips locking, so first access must not race across threads.
         */
        val instance: ItemSelector by lazy(mode = LazyThreadSafetyMode.NONE) {
            ItemSelector()
        }
    }

}
