/*
 * Shows ChannelType menu entries in a RecyclerView and is reachable through an ARouter route.
 * initView sets the activity title and adds a divider decoration. initData first observes the view
 * model's menuList and then launches GetMenuListCoroutine in the view model's scope. Each emitted
 * list is put into a lazily built DocumentAdapter and its size is shown as the count.
 */
package com.vellafen.module.cleanup.ui.point

import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.response.DividerDrawable
import app.recycler.adapter.DocumentAdapter
import app.ui.base2.BaseBindingFragment
import app.module.feature.cleanup.R
import app.module.feature.cleanup.databinding.CleanupFragmentPointBinding
import app.cleanup.point.adapter.CleanupPointAdapter
import app.cleanup.point.menu.GetMenuListCoroutine
import app.cleanup.point.menu.PointMenuClickListener
import app.cleanup.point.menu.PointViewModel
import app.data.model.ChannelType
import app.util.text.codec.bytes.ByteStringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.launch
import support.strings.StringDecoder

@Route(path = "/cl/fragment/point")
class PointFragment : BaseBindingFragment<CleanupFragmentPointBinding, PointViewModel>() {

    /**
     * The getter defers to adapterLazy, so the adapter and its click listener are created on first
     * access, inside the observer.
     */
    private val adapter: DocumentAdapter get() = adapterLazy.value
    private val adapterLazy: Lazy<DocumentAdapter> = lazy {
        DocumentAdapter().apply {
            // 注册子布局
            val pointAdapter = CleanupPointAdapter()
            // Clicks on point rows go to PointMenuClickListener, which is given this fragment.
            pointAdapter.onItemClickListener = PointMenuClickListener(this@PointFragment)
            register(ChannelType::class.java, pointAdapter)
        }
    }

    override fun getLayoutId() = R.layout.cleanup_fragment_point

    override fun initView() {

        with(activity) {
            this?.title = StringDecoder.decode(byteArrayOf(), 216)
        }

        mBinding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(context)
            // 浅灰色分隔线
            val dividerFactory: () -> Drawable = {
                DividerDrawable(1).apply { color = 0xFFC8C8C8.toInt() }
            }
            // Rows are separated by the drawable from dividerFactory; 0xFFC8C8C8 is a fully opaque
            // light grey.
            val decoration = DividerItemDecoration(it.context, DividerItemDecoration.VERTICAL)
            decoration.setDrawable(dividerFactory.invoke())
            it.addItemDecoration(decoration)
        }


    }

    override fun getViewModel(): PointViewModel {
        return ViewModelProvider(this).get(PointViewModel::class.java)
    }

    override fun initData() {

        // The observer is bound to the fragment's lifecycle, not to its view, and the adapter is
        // assigned again on every emission.
        mModel.menuList.observe(this) {
            mBinding.recyclerView.adapter = adapter
            adapter.items = it
            adapter.notifyDataSetChanged()
            mBinding.tvCount.text = it.size.toString()
            // The tip is changed only when the list is empty; a non-empty list leaves it as it
            // was.
            if (it.size == 0) {
                mBinding.tvTip.setText(ByteStringDecoder.decode(byteArrayOf(), 108))
            }
        }

        // This runs in viewModelScope, so it is cancelled when the view model is cleared, not when
        // this view is destroyed.
        mModel.viewModelScope.launch(block = GetMenuListCoroutine(mModel, null))
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
