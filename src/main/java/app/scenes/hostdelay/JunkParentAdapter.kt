/*
 * Shows Session items in a RecyclerView: each row is inflated from one layout, bound through a
 * JunkParentBinding, and sends taps on the row or its icon to the item click listener with the
 * tapped Session.
 */
package app.scenes.hostdelay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.data.model.Session
import app.landing.databinding.JunkParentBinding
import app.permission.request.setDebouncedClickListener
import app.scenes.LayoutRes
import app.ui.base2.BaseBindingAdapter
import app.util.file.FileUtils

class JunkParentAdapter : BaseBindingAdapter<Session>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val convertView: View = inflater.inflate(LayoutRes.cleanup_item_junk_detail_parent, parent, false)
        return JunkParentViewHolder(convertView)
    }

    inner class JunkParentViewHolder(convertView: View) : BindingViewHolder<Any, JunkParentBinding>(convertView), View.OnClickListener {
        init {
            // The row and its icon both use this holder as their debounced listener, so the
            // listener can tell them apart only by the view v.
            setDebouncedClickListener(convertView, this)
            setDebouncedClickListener((mBinding as JunkParentBinding).icon, this)
        }

        override fun bindData(data: Any) {
            (mBinding as JunkParentBinding).session = data as Session
            (mBinding as JunkParentBinding).title.text = FileUtils.formatSize((data as Session).startTime)
        }

        override fun onClick(v: View) {
            if (onItemClickListener != null) {
                // layoutPosition is read at tap time, so the Session passed is the one the row
                // currently shows; nothing happens when no listener is set.
                onItemClickListener!!.onItemClick(v, layoutPosition, adapter.items[layoutPosition] as Session)
            }
        }
    }
}
