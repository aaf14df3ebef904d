package app.settings.state

import app.home.menu.ui.AppManagerAdapter
import app.model.file.FileItem
import androidx.lifecycle.MutableLiveData as o0Oo0O0O_2
import androidx.lifecycle.ViewModel as oO0oOoOO
import java.math.BigDecimal

class SettingsState : oO0oOoOO() {
    val checkedItems = mutableMapOf<Int, Boolean>()
    /** 存储AppManagerAdapter */
    var itemCache = mutableMapOf<Int, AppManagerAdapter>()
    /** 选中状态 */
    var checkedState = o0Oo0O0O_2<MutableMap<Int, Boolean>>(mutableMapOf())
    /** 总大小 */
    var totalSize = o0Oo0O0O_2<BigDecimal>(BigDecimal(0L))
    /** 当前路径 */
    var currentPath = o0Oo0O0O_2<String>("")
    val pathFlags = mutableMapOf<String, Boolean>()
    /** 选中项 */
    var selectedKeys = o0Oo0O0O_2<MutableSet<FileItem>>(mutableSetOf())
    /** 是否在加载 */
    var loading = o0Oo0O0O_2<Boolean>(false)
    /** 查询 */
    var query = o0Oo0O0O_2<String>("")

    /**
     * 设置选中状态
     */
    fun setChecked(i: Int, state: Boolean) {
        checkedItems[i] = state
        checkedState.setValue(checkedItems)
    }

}
