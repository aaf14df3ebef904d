/*
 * Captures one menu click as a zero-argument function, so a caller can run it later without
 * arguments.
 */
package app.ad.action

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.feature.core.common.model.Item
import app.mine.MineFragment

// 菜单项点击任务
class MenuItemClickTask(
    private val adapter: MineFragment,
    private val activity: FragmentActivity,
    private val view: View,
    private val position: Int,
    private val item: Item
) : () -> Unit {
    /**
     * Each call forwards the captured activity, position and item to handleMenuItem.
     */
    override fun invoke() {
        adapter.handleMenuItem(activity, position, item)
    }
}
