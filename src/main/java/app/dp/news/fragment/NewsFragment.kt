/*
 * A fragment that reads a position argument, shows its content view, starts the imported SDK host
 * if its init state is not yet true, and observes that init state through a NewsTabObserver built
 * around this fragment.
 */
package app.dp.news.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.util.text.codec.lookup.ResourceLookup
import app.base.binding.BaseBindingFragment
import app.main.feature.dp.AdHost
import app.main.feature.dp.databinding.ConfigFetchTask
import app.ad.dispatch.AdHost as DpSdkInit

/**
 * News Fragment
 * 负责：初始化SDK、监听初始化结果
 */
class NewsFragment : BaseBindingFragment<ConfigFetchTask, NewsParamsProvider>() {

    override fun getLayoutId(): Int = AdHost.news_fragment_tt

    @JvmField
    var position = 0

    override fun createViewModel(): NewsParamsProvider =
        ViewModelProvider(this).get(NewsParamsProvider::class.java)

    override fun initView() { }

    override fun initData() {
        // 读取位置参数
        position = arguments?.getInt(ResourceLookup.decode(byteArrayOf(), 111), position) ?: position
        arguments?.getString(ResourceLookup.decode(byteArrayOf(), 71), "")

        val itemBinding = binding
        itemBinding.contentView.visibility = View.VISIBLE

        // 未初始化时初始化SDK
        val initState = DpSdkInit.initState.value ?: false
        if (!initState) {
            DpSdkInit.init(requireContext())
        }
    }

    override fun initObserver() {
        // 监听SDK初始化结果
        DpSdkInit.initState.observe(viewLifecycleOwner, NewsTabObserver(this))
    }

    companion object {
        private val TAG = ResourceLookup.decode(byteArrayOf(), 106)
        private val TAG2 = ResourceLookup.decode(byteArrayOf(), 215)
        private val TAG3 = ResourceLookup.decode(byteArrayOf(), 31)
    }
}
