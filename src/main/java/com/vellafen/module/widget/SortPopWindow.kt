/*
 * A popup window that lists PageSource sort options vertically at a fixed width of 136dp. Row
 * clicks go through SortAdapter's onItemClickListener to a SortItemClickListener that holds this
 * window, and touch events go to an OutsideTouchDismisser. Each row shows its name; the active
 * option gets a highlight color and a visible icon, and the others get a subtitle color and a
 * hidden icon. The caller fills adapter.items before showing the popup.
 */
package com.vellafen.module.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base2.BaseBindingAdapter
import app.context.global.AppContextHolder
import com.cleanup.module.R
import com.cleanup.module.databinding.CleanupSortItemBinding
import app.model3.PageSource
import app.tabs.OutsideTouchDismisser
import app.tabs.SortItemClickListener
import com.drakeet.multitype.MultiTypeAdapter
import app.base.core.di.component.holder.AppComponentHolder
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper

@SuppressLint("InflateParams")
class SortPopWindow(
    val context: Context
) : PopupWindow(context) {

    val adapter = MultiTypeAdapter()
    var sortKey = ""
    private var recyclerView: RecyclerView? = null

    init {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.cleanup_sort_pop_window, null)
        // Kept nullable; if the layout has no view with this id, the apply block below is skipped
        // and the list stays empty.
        recyclerView = contentView.findViewById(R.id.recycle_view)

        // The SortAdapter is registered as the binder for PageSource items; its listener keeps a
        // reference to this popup so a click can act on it.
        adapter.register(PageSource::class.java, SortAdapter().apply {
            onItemClickListener = SortItemClickListener(this@SortPopWindow)
        })

        recyclerView?.apply {
            layoutManager = LinearLayoutManager(this.context).apply {
                this.orientation = RecyclerView.VERTICAL
            }
            adapter = this@SortPopWindow.adapter
        }

        setContentView(contentView)
        // 136dp 换算为像素
        (TextHelper.call(
            byteArrayOf(), 149,
            AppComponentHolder.baseAppComponent.context().resources
        ).density * 136f + 0.5f).toInt().apply {
            // Width is 136 times the density plus 0.5, truncated to round to the nearest pixel;
            // for example, a density of 2.75 gives 374.5, which becomes 374.
            this@SortPopWindow.width = this
        }
        // An empty ColorDrawable is a transparent background; together with the two flags below it
        // lets the popup react to outside touches and take key focus.
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        isFocusable = true

        // Every touch event on the window passes through this interceptor first.
        setTouchInterceptor(OutsideTouchDismisser(this))
    }

    class SortAdapter : BaseBindingAdapter<PageSource>() {
        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): RecyclerView.ViewHolder {
            return SortViewHolder(
                inflater.inflate(
                    R.layout.cleanup_sort_item,
                    parent,
                    false
                )
            )
        }

        inner class SortViewHolder(itemView: View) : BindingViewHolder<PageSource, CleanupSortItemBinding>(itemView) {
            init {
                // layoutPosition is read at click time, so the item passed is the one now shown in
                // the row, not the one present when the holder was created.
                itemView.setOnClickListener {
                    // The adapter's items are loosely typed, so the element is cast back to
                    // PageSource.
                    onItemClickListener?.onItemClick(
                        it,
                        layoutPosition,
                        this@SortAdapter.adapter.items[layoutPosition] as PageSource
                    )
                }
            }

            override fun bindData(sortItem: PageSource) {
                // The generic binding is cast to the concrete generated type to reach titleView
                // and iconView.
                val itemBinding = mBinding as CleanupSortItemBinding
                itemBinding.titleView.text = sortItem.name

                // Only the active option is highlighted and marked with its icon.
                if (sortItem.active) {
                    itemBinding.titleView.setTextColor(
                        ResourcesCompat.getColor(
                            AppContextHolder.getResources2(), R.color.cleanup_junk_health, null
                        )
                    )
                    itemBinding.iconView.visibility = View.VISIBLE
                } else {
                    itemBinding.titleView.setTextColor(
                        ResourcesCompat.getColor(
                            AppContextHolder.getResources2(), R.color.cleanup_subtitle, null
                        )
                    )
                    // INVISIBLE rather than GONE keeps the icon's space, so titles line up the
                    // same in every row.
                    itemBinding.iconView.visibility = View.INVISIBLE
                }
            }
        }
    }
}
