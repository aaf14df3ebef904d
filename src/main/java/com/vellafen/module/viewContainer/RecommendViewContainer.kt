/*
 * Shows AbstractScenesPage items in a vertical RecyclerView inflated from a layout. createView
 * runs from the base constructor and sets up the binding, the MultiTypeAdapter and the click
 * handling; updateData later swaps the list contents. Each row's clicks go to a CleanViewHolder
 * that is given this container.
 */
package com.vellafen.module.viewContainer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cleanup.module.R
import com.cleanup.module.databinding.UnlockVideoBinding
import scenes.landing.AbstractScenesPage
import app.scenes.hostdelay.LandingGuideAdapter as BaseRecyclerItem
import com.cleanup.ui.recommend.CleanViewHolder
import com.drakeet.multitype.MultiTypeAdapter
import androidx.databinding.DataBindingUtil

class RecommendViewContainer(context: Context) :
    BaseViewContainer<List<AbstractScenesPage>>(context) {
    private lateinit var adapter: MultiTypeAdapter
    private lateinit var binding: UnlockVideoBinding

    override fun createView(context: Context): View {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.cleanup_tx_reconmend, null, false)//获取视图
        // Stores the view before binding so view is already set during createView; the base init
        // then sets it again with the same returned view.
        setView(view)
        binding = DataBindingUtil.bind<UnlockVideoBinding>(view)!!//引用视图中的布局

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the view takes the parent's full width and
        // only the height its content needs.
        view.layoutParams = RelativeLayout.LayoutParams(-1, -2)  //设置视图的布局，参数位：宽，高；-1 用父元素的大小
        binding.run {
            recyclerView.apply {                                    //recyclerView：列表视图
                // The field is assigned here, inside the base constructor's call to createView, so
                // updateData can only use it once construction has finished.
                this@RecommendViewContainer.adapter =
                    MultiTypeAdapter().apply {
                        register(
                            AbstractScenesPage::class,//数据类型
                            BaseRecyclerItem().apply {                      //item
                                onItemClickListener =                          //item的点击事件
                                    CleanViewHolder(this@RecommendViewContainer)
                            }
                        )
                    }
                layoutManager =                                            //布局管理器
                    LinearLayoutManager(context).apply {
                        this.orientation = RecyclerView.VERTICAL//设置recyclerView的滑动方向：竖着
                    }
                // Inside apply, the unqualified adapter is the RecyclerView's own property, so the
                // qualified name copies the container's field into it.
                adapter = this@RecommendViewContainer.adapter
            }
        }
        return view
    }

    //数据更新
    fun updateData(context: Context, data: List<AbstractScenesPage>){
        // Replaces the whole list; notifyDataSetChanged redraws every row because no per-item
        // difference is computed.
        adapter.items = data//给列表设置新的数据
        adapter.notifyDataSetChanged()//刷新列表
    }
}
