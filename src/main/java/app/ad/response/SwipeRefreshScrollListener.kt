/*
 * Scroll listener for a message list. At the bottom it asks the fragment's view model for more
 * items, and it allows pull-to-refresh only at the top.
 */
package app.ad.response

import androidx.recyclerview.widget.RecyclerView
import app.ad.response.MessageView as MessageListBinding
import com.drakeet.multitype.MultiTypeAdapter

/**
 * 滚动监听器
 * 处理滚动到底部与下拉刷新逻辑
 */
class SwipeRefreshScrollListener(
    view: RecyclerView,
    val presenter: NewsFeedFragment,
    cacheFileLocator: MultiTypeAdapter
) : RecyclerView.OnScrollListener() {

    /**
     * Runs on every scroll event, so both checks are re-evaluated each time.
     */
    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(view, dx, dy)

        // 检查是否滚动到底部
        if (!view.canScrollVertically(1)) {
            presenter.viewModel.fetchItems(false)
        }

        // 将下拉刷新功能设置为启用或禁用
        val swipeRefresh = (presenter.binding as MessageListBinding).swipeRefresh
        // At the top, canScrollVertically(-1) is false, which enables refresh. Mid-list, a
        // downward drag scrolls instead.
        swipeRefresh.isEnabled = !view.canScrollVertically(-1)
    }
}
