/*
 * Keeps selection and browsing state in a ViewModel, exposing most of it as LiveData for
 * observers. setChecked writes into the plain checkedItems map and then republishes that same map
 * through checkedState.
 */
package app.settings.state

import app.home.menu.ui.AppManagerAdapter
import app.model.file.FileItem
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.math.BigDecimal

class SettingsState : ViewModel() {
    /**
     * Backing map for checkedState; it stays unobserved until setChecked pushes it.
     */
    val checkedItems = mutableMapOf<Int, Boolean>()
    /** 存储AppManagerAdapter */
    var itemCache = mutableMapOf<Int, AppManagerAdapter>()
    /** 选中状态 */
    var checkedState = MutableLiveData<MutableMap<Int, Boolean>>(mutableMapOf())
    /** 总大小 */
    var totalSize = MutableLiveData<BigDecimal>(BigDecimal(0L))
    /** 当前路径 */
    var currentPath = MutableLiveData<String>("")
    val pathFlags = mutableMapOf<String, Boolean>()
    /** 选中项 */
    var selectedKeys = MutableLiveData<MutableSet<FileItem>>(mutableSetOf())
    /** 是否在加载 */
    var loading = MutableLiveData<Boolean>(false)
    /** 查询 */
    var query = MutableLiveData<String>("")

    /**
     * 设置选中状态
     */
    fun setChecked(i: Int, state: Boolean) {
        checkedItems[i] = state
        // setValue must run on the main thread. It passes the same map instance each time, so
        // observers hold the live map. Before the first call, checkedState holds a separate empty
        // map.
        checkedState.setValue(checkedItems)
    }

}
