package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.common.core.util.format.SizeFormatter
import app.main.R
import app.model3.PageData
import app.main.permission.request.setDebouncedClickListener
import app.ui.base2.BaseBindingAdapter
import app.main.view.databinding.CleanupItemJunkClassifyBinding

class JunkClassifyAdapter : BaseBindingAdapter<PageData>() {


    override fun onCreateViewHolder(inflate: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return ItemHolder(inflate.inflate(R.layout.cleanup_item_junk_classify, parent, false))
    }

    inner class ItemHolder(view: View) : BaseBindingAdapter.BindingViewHolder(view), View.OnClickListener {

        private val icon = (binding as CleanupItemJunkClassifyBinding).ivIcon
        private val title = (binding as CleanupItemJunkClassifyBinding).tvTitle
        private val info = (binding as CleanupItemJunkClassifyBinding).tvInfo

        init {
            icon.setDebouncedClickListener(this)
        }

        override fun bindData(data: Any?) {

            val bean = data as PageData

            if (bean.enabled) {
                icon.setBackgroundResource(R.drawable.cleanup_box_round_sel)
            } else {
                icon.setBackgroundResource(R.drawable.cleanup_box_round_nor)
            }

            title.text = bean.title
            // Text is followed by the formatted size and its unit
            info.text = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 248)
                .plus(SizeFormatter.formatNumber(bean.timestamp))
                .plus(SizeFormatter.sizeUnit(bean.timestamp))
        }

        override fun onClick(v: View) {
            onItemClickListener?.let { listener ->
                val layoutPosition = layoutPosition
                val item = adapter.items[layoutPosition]
                listener.onItemClick(v, layoutPosition, item as PageData)
            }
        }
    }
}
