/*
 * Binds NamedAction items into RecyclerView rows inflated from scenes_item_task. Each row's holder
 * shows the item's tag and picks which of two badges to show from its revision.
 */
package app.scenes.hostdelay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.data.model.NamedAction
import app.landing.databinding.TaskItemViews
import app.ui.base2.BaseBindingAdapter

/**
 * 标签列表项适配器
 */
class TaskAdapter : BaseBindingAdapter<NamedAction>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while parent
        // still supplies its layout params.
        val view = inflater.inflate(R.layout.scenes_item_task, parent, false)
        return TaskViewHolder(view)
    }

    inner class TaskViewHolder(view: View) : BindingViewHolder<Any, TaskItemViews>(view) {
        override fun bindData(obj: Any) {
            // The casts throw ClassCastException if the list holds anything other than
            // NamedAction.
            val item = obj as NamedAction
            val views = mBinding as TaskItemViews
            views.tagText.text = item.tag
            // 修订版本 2 显示 badgeTwo, 3 显示 badgeThree, 其他情况两者都隐藏
            when (item.revision) {
                2 -> {
                    // Every branch sets both badges, so a recycled row never keeps a badge from
                    // the item it showed before.
                    views.badgeThree.visibility = View.GONE
                    views.badgeTwo.visibility = View.VISIBLE
                }
                3 -> {
                    views.badgeThree.visibility = View.VISIBLE
                    views.badgeTwo.visibility = View.GONE
                }
                else -> {
                    views.badgeThree.visibility = View.GONE
                    views.badgeTwo.visibility = View.GONE
                }
            }
        }
    }
}
