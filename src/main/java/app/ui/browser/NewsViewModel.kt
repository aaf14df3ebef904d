package app.ui.browser

import app.base.BaseViewModel

/**
 * 新闻视图模型
 *
 * 创建方式：
 * [NewsContainerFragment.createViewModel] 中通过
 * `ViewModelProvider(requireActivity())` 获取，与宿主 Activity 共享同一实例。
 */
class NewsViewModel : BaseViewModel()
