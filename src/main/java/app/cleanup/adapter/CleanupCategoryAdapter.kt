/*
 * Shows ItemBatch entries as category header rows in a RecyclerView, each with an expand arrow and
 * a title. The adapter inflates one category layout per row and wraps it in an inner holder. On
 * each bind, the holder sets the arrow from the batch's active flag, attaches a
 * ToggleClickListener built from itself and the batch, and picks the title by the batch's count.
 * The adapter stores onItemAction, but nothing in this file calls it.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.cleanup.databinding.item.CategoryItemHolder
import app.model3.ItemBatch
import app.ui.base2.BaseBindingAdapter
import app.util.text.codec.lookup.ResourceLookup
import support.strings.StringDecoder

class CleanupCategoryAdapter(
    var onItemAction: (Boolean, ItemBatch, Int) -> Unit
) : BaseBindingAdapter<ItemBatch>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.cleanup_item_media_catogry, parent, false)
        return CategoryViewHolder(itemView)
    }

    /**
     * The holder exposes its outer adapter through a property, so a listener built with the holder
     * can reach the adapter that owns it.
     */
    inner class CategoryViewHolder(root: View) : BindingViewHolder<Any?, CategoryItemHolder>(root) {
        val adapter: CleanupCategoryAdapter get() = this@CleanupCategoryAdapter


        override fun bindData(item: Any?) {
            // A null item or one of another type makes this cast throw.
            val data = item as ItemBatch

            // The arrow is reset on every bind because holders are recycled. Without this, a row
            // would keep the arrow of the batch it showed before.
            if (data.active) {
                (mBinding as CategoryItemHolder).arrow.setBackgroundResource(R.drawable.cleanup_icon_arrow_down_black)
            } else {
                (mBinding as CategoryItemHolder).arrow.setBackgroundResource(R.drawable.cleanup_icon_arrow_up_black)
            }

            (mBinding as CategoryItemHolder).expandButton.setOnClickListener(
                ToggleClickListener(this, data)
            )

            // Counts 1 to 4 each set their own title, and count 3 is the only one that uses
            // StringDecoder. Any other count, such as 0 or 5, leaves titleText as it was, so a
            // recycled row would keep the previous row's title.
            when (data.count) {
                1 -> {
                    (mBinding as CategoryItemHolder).titleText.text = ResourceLookup.decode(
                        byteArrayOf(),
                        202
                    )
                }

                2 -> {
                    (mBinding as CategoryItemHolder).titleText.text = ResourceLookup.decode(
                        byteArrayOf(),
                        100
                    )
                }

                3 -> {
                    (mBinding as CategoryItemHolder).titleText.text = StringDecoder.decode(
                        byteArrayOf(),
                        65
                    )
                }

                4 -> {
                    (mBinding as CategoryItemHolder).titleText.text = ResourceLookup.decode(
                        byteArrayOf(),
                        141
                    )
                }
            }
        }
    }
}
