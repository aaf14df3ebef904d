package app.core.base.ui.tabs

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.lib.kit.ui.tabs.TabsHost
import app.lib.kit.ui.tabs.model.TabItem
import app.nav.item.NavItem
import app.ui.base.BaseActivity

/**
 * Base of a page made of a bottom tab bar over a pager: the layout is bound with data binding,
 * the page model comes from [createViewModel], and a tab selected in the bar is handed on as the
 * [TabItem] it shows.
 */
abstract class BaseTabActivity : BaseActivity(), TabsHost {

    lateinit var binding: ViewDataBinding
    lateinit var viewModel: BaseTabViewModel

    abstract fun createViewModel(): BaseTabViewModel

    override fun initContentView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        viewModel = createViewModel()
    }

    override fun selectTab(index: Int, tab: NavItem?) {
        selectTab(index, tab as? TabItem)
    }
}
