/*
 * Tools screen registered under a router path, showing a two-column grid of tool items supplied by
 * an activity-scoped view model. initView sets up the header, the grid layout manager and the
 * shared TorchController's camera manager. initObserver then subscribes to the tool list,
 * attaching the lazily built adapter and replacing its items on each emission. onStop and
 * onDestroyView both switch the torch off and rebind the whole grid.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools

import android.graphics.Color
import android.hardware.camera2.CameraManager
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.context.global.AppContextHolder
import app.ui.base2.BaseBindingFragment
import app.ui.base2.BaseViewModel
import app.lib.cleanupx.R
import app.lib.cleanupx.databinding.CleanupxFragmentToolsBinding
import app.scenes.tools.ToolsViewModel
import app.scenes.tools.ToolsViewModelFactory
import app.scenes.tools.ToolItemClickListener
import app.recycler.adapter.DocumentAdapter
import app.cleanup.tools.adapter.ToolsMenuAdapter
import app.cleanup.tools.item.CleanupToolItem
import app.cleanup.tools.item.ToolItemList
import app.torch.TorchController
import app.core.log.AppLog
import support.text.TextDecoder
import app.text.support.core.EncodedCall
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import text.codec.StringCodec

@Route(
    path = "/cleanupx/fragment/tools"
)
class ToolsFragment : BaseBindingFragment<CleanupxFragmentToolsBinding, BaseViewModel>() {
    companion object {
        const val DEFAULT_POSITION = 0

        init {
            // decoded at class load, the result is not used
            StringCodec.decode(byteArrayOf(), 83)
        }
    }

    /**
     * Built on first access of adapter; the click listener receives both the fragment and the
     * adapter, and only CleanupToolItem has a registered binder.
     */
    private val adapterLazy: Lazy<MultiTypeAdapter> = lazy {
        DocumentAdapter().also {
            val holder = ToolsMenuAdapter()

            holder.onItemClickListener = ToolItemClickListener(this, it)
            it.register(CleanupToolItem::class.java, holder)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanupx_fragment_tools
    }

    override fun getViewModel(): BaseViewModel {
        // Scoped to the activity, so the same ToolsViewModel instance is shared across fragments
        // of that activity and survives recreation of this view.
        return ViewModelProvider(requireActivity(), ToolsViewModelFactory()).get(ToolsViewModel::class.java)
    }

    override fun initData() {
        AppLog.debug(StringCodec.decode(byteArrayOf(), 220), StringCodec.decode(byteArrayOf(), 78) + this)
    }

    override fun initObserver() {
        super.initObserver()
        AppLog.debug(TextDecoder.decode(byteArrayOf(), 103), StringCodec.decode(byteArrayOf(), 87) + this)
        (mModel as ToolsViewModel).toolsLiveData.observe(viewLifecycleOwner, Observer<ToolItemList> {
            if (EncodedCall.call(byteArrayOf(), 11, mBinding.recyclerView) == null) {
                mBinding.recyclerView.adapter = adapter
            }
            // Each emission replaces the list with a fresh copy; a null items list leaves the grid
            // empty.
            adapter.items =
                ArrayList<Any>().also { elements ->
                    val items = it.items
                    items?.let { list -> elements.addAll(list) }
                }
            adapter.notifyDataSetChanged()
        })

    }

    val adapter: MultiTypeAdapter
        get() = adapterLazy.value


    override fun initView() {
        AppLog.debug(TextDecoder.decode(byteArrayOf(), 150), StringCodec.decode(byteArrayOf(), 72) + this)
        // The shared torch flag is reset to off both before and after the camera manager is
        // assigned.
        TorchController.torchOn = false
        val funCam = AppContextHolder.getAppContext()

        //初始化cameraManager
        TorchController.cameraManager =
            funCam.getSystemService(StringCodec.decode(byteArrayOf(), 127)) as CameraManager
        TorchController.torchOn = false
        //初始化通用头部
        mBinding.header.headerLayout.setBackgroundColor(Color.parseColor(StringCodec.decode(byteArrayOf(), 7)))
        mBinding.header.toolbar.title = StringCodec.decode(byteArrayOf(), 6)
        mBinding.header.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        // Two columns per row.
        mBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
    }

    override fun onStop() {
        super.onStop()
        // Runs whenever the fragment stops, and the grid is then fully rebound.
        TorchController.turnOff()
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter lives in the fragment's lazy rather than the view, so it can still be
        // notified after the view is gone.
        TorchController.turnOff()
        adapter.notifyDataSetChanged()
    }
}
