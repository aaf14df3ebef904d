/*
 * Inflates a shared tab-container layout, shows or hides its tab bar as the subclass asks, and
 * fills the container once the fragment first becomes visible. On first visibility it attaches the
 * container and hands a Response to a ResultDisplayConsumer. For one specific tab name the
 * Response is built at once from ServiceFragment, and for every other tab it comes from an
 * activity-scoped TabContainerViewModel inside a coroutine. createBinding must run before
 * onFirstVisible, because attachTabContainer casts the binding it produced.
 */
package app.startup.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.ui.BaseBindingFragment
import app.common.reflect.core.impl.ReflectHelper
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper
import app.startup.core.R
import app.startup.core.databinding.OpenFragmentTabContainerBinding
import app.crash.report.LogHelper
import app.service.hub.fragment.ServiceFragment
import app.model.data.Response2 as Response
import kotlinx.coroutines.launch
import o0OoOOo0.oOOo0o0.o00OOOO0

/**
 * Tab容器基类
 * 
 * - 使用 ViewModel 加载数据
 * - 可选的统一TAB栏
 */
abstract class TabContainerFragment : BaseBindingFragment<ViewDataBinding>() {
    
    /**
     * Scoped to the activity, so every tab fragment in the same activity shares one
     * TabContainerViewModel, created on first access.
     */
    private val viewModel: TabContainerViewModel by lazy {
        ViewModelProvider(requireActivity())[TabContainerViewModel::class.java]
    }
    
    companion object {
        const val INITIAL_TAB_INDEX = 0
    }
    
    /**
     * isTabBarVisible is asked during inflation, so overrides must answer without state that is
     * set later.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binder = DataBindingUtil.inflate<OpenFragmentTabContainerBinding>(
            inflater,
            R.layout.open_fragment_tab_container, 
            container, false)
        
        // 根据tab bar可见性控制显示
        if (isTabBarVisible()) {
            binder.tabBar.visibility = View.VISIBLE
        } else {
            binder.tabBar.visibility = View.GONE
        }
        
        return binder
    }
    
    /**
     * 子类实现此方法返回tab名称
     */
    abstract fun getTabName(): String

    /**
     * 是否显示统一的TAB栏，默认隐藏
     */
    open fun isTabBarVisible(): Boolean = false
    
    /**
     * 在 onFirstVisible() 中调用，此时 binding 已经创建
     */
    fun attachTabContainer() {
        // The cast only holds while createBinding returns an OpenFragmentTabContainerBinding.
        ReflectHelper.decodeApply(byteArrayOf(), 216, (binding as OpenFragmentTabContainerBinding).container, INITIAL_TAB_INDEX)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        LogHelper.logWarning(TextHelper.decode(byteArrayOf(), 196), 
            o00OOOO0.ooO0OO0O(byteArrayOf(), 213) + getTabName())

        attachTabContainer()
        
        // These are captured before launching so the coroutine works on these copies.
        val tabViewModel = viewModel
        val activity = requireActivity()
        val targetTabName = getTabName()
        val loader = ResultDisplayConsumer(this)
        
        // 指定Tab直接创建Fragment，其他Tab通过ViewModel异步加载
        if (targetTabName == o00OOOO0.ooO0OO0O(byteArrayOf(), 81)) {
            val fragment = ServiceFragment.getInstance().createFragment(0, o00OOOO0.ooO0OO0O(byteArrayOf(), 223))
            // Status 0 carries the created fragment, and status 1 with no fragment covers a null
            // from createFragment.
            val response = if (fragment != null) {
                Response(0, TextHelper.decode(byteArrayOf(), 130), fragment)
            } else {
                Response(1, TextHelper.decode(byteArrayOf(), 229))
            }
            loader.accept(response)
        } else {
            // lifecycleScope of the view owner cancels this load when the view is destroyed, so
            // accept is not reached afterwards.
            viewLifecycleOwner.lifecycleScope.launch {
                val response = tabViewModel.loadDataSync(activity, targetTabName)
                loader.accept(response)
            }
        }
    }
    
    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
