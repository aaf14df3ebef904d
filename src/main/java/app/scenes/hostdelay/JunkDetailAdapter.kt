/*
 * Shows ToggleState items as RecyclerView rows. onCreateViewHolder inflates each row into a
 * JunkDetailViewHolder, and bindData fills the icon, title, optional description and formatted
 * size from the item's config. Debounced taps on the row's action button go to
 * onItemClickListener, when one is set, with the row position and its item.
 */
package app.scenes.hostdelay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.file.FileUtils
import app.ui.base2.BaseBindingAdapter
import app.permission.request.setDebouncedClickListener
import app.scenes.landing.LayoutRes
import app.scenes.landing.databinding.JunkDetailChildBinding
import app.data.model.ToggleState

class JunkDetailAdapter : BaseBindingAdapter<ToggleState>() {

    inner class JunkDetailViewHolder(view: View) : BindingViewHolder<Any, JunkDetailChildBinding>(view),
        View.OnClickListener {
        override fun bindData(`object`: Any) {
            // The cast assumes that every item in this adapter is a ToggleState, and any other
            // type throws ClassCastException.
            val item = `object` as ToggleState
            val binding = mBinding
            binding.item = item
            binding.iconView.setImageDrawable(item.config.icon)
            binding.nameView.setText(item.config.title)
            val pair = item.config.detail
            // A null detail and a detail with an empty value both give "", so both hide the
            // description block.
            val description = pair?.value ?: ""
            if (description.length > 0) {
                binding.descriptionContainer.visibility = View.VISIBLE
                binding.descriptionView.text = description
            } else {
                // Both branches set the visibility, so a recycled row that showed a description
                // before collapses again.
                binding.descriptionContainer.visibility = View.GONE
            }
            binding.sizeView.setText(
                FileUtils.formatSize(
                    item.config.count
                )
            )
        }

        override fun onClick(view: View) {
            if (onItemClickListener != null) {
                // The position is read at click time, so the lookup finds the item the row shows
                // now.
                val position = layoutPosition
                val `object` = adapter.items[position]
                onItemClickListener!!.onItemClick(view, position, `object` as ToggleState)
            }
        }

        init {
            // The listener is attached once, when the holder is created, so rebinding never stacks
            // more listeners.
            setDebouncedClickListener(mBinding.actionButton, this)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(LayoutRes.cleanup_item_junk_detail_child, parent, false)
        return JunkDetailViewHolder(itemView)
    }
}
