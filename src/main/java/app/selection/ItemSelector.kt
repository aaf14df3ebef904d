package app.selection

import app.model.data.AppSizeInfo
import kotlin.LazyThreadSafetyMode
import o0OoOOo0.o0o0O00.o0Oo0O0O_2

class ItemSelector {

    val selectedLiveData = o0Oo0O0O_2<List<AppSizeInfo>>()
    private val selected = ArrayList<AppSizeInfo>()

    fun clearSelection() {
        selected.clear()
        selectedLiveData.oO0Oooo(selected)
    }

    fun removeItem(item: AppSizeInfo) {
        if (selected.contains(item)) {
            selected.remove(item)
        }
        selectedLiveData.oO0Oooo(selected)
    }

    fun toggleItem(item: AppSizeInfo) {
        if (!selected.contains(item)) {
            selected.add(item)
        } else {
            selected.remove(item)
        }
        selectedLiveData.oO0Oooo(selected)
    }

    fun updateSelection(list: List<AppSizeInfo>, clear: Boolean) {
        if (clear) {
            selected.removeAll(list)
        }
        for (item in list) {
            if (!selected.contains(item)) {
                selected.add(item)
            }
        }
        selectedLiveData.oO0Oooo(selected)
    }

    companion object {
        val instance: ItemSelector by lazy(mode = LazyThreadSafetyMode.NONE) {
            ItemSelector()
        }
    }

}
