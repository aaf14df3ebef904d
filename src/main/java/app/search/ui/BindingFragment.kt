package app.search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import androidx.databinding.DataBindingUtil

import app.base.lib.common.core.fragment.AppRuntime

/**
 * 数据绑定 Fragment 基类
 *
 * 扩展 [AppRuntime]，自动处理布局加载、数据绑定和生命周期感知的懒加载。
 * [initData] 仅在 View 已创建、Fragment 可见且处于前台时调用，
 * 通过 [lazyLoad] 统一触发时机。
 *
 * @param T DataBinding 类型
 */
abstract class BindingFragment<T : ViewDataBinding> : AppRuntime<T>() {

    /** 是否需要重新初始化数据 / Whether data needs re-initialization */
    @JvmField
    var needsInit = true

    /** 标记是否处于前台 / Whether the fragment is resumed */
    @JvmField
    var resumed = false

    /** 标记 View 是否已创建 / Whether the view is created */
    @JvmField
    var viewCreated = false

    /**
     * 返回已加载的数据绑定
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): T {
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        needsInit = true
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        viewCreated = true
        lazyLoad()
        return binding.root
    }

    fun lazyLoad() {
        if (needsInit && viewCreated && resumed && !isHidden) {
            needsInit = false
            initData()
        }
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        lazyLoad()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) lazyLoad()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
    }

    // ── Subclass overrides ──────────────────────────────────────

    /**
     * 返回布局 ID，由子类提供
     */
    abstract fun getLayoutId(): Int

    /**
     * 初始化数据
     *
     * 每次创建 View 后，在 Fragment 可见且处于前台时调用一次。
     */
    abstract fun initData()
}
