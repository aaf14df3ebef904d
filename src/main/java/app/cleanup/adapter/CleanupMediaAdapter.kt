/*
 * Shows AppSizeInfo entries as selectable rows with a thumbnail, an overlay, a checkbox and a size
 * label. A tap on the whole row is wired once per holder and goes to onItemClick. The checkbox
 * gets a fresh SelectClickListener on every bind, carrying the holder, a shared Boolean ref and
 * the item. Selection comes from the shared ItemSelector singleton's selectedLiveData and is read
 * only at bind time. So the checkbox drawable changes only when the row is bound again.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.model.data.AppSizeInfo
import app.cleanup.databinding.item.ItemBinding
import app.selection.ItemSelector
import app.ui.base2.BaseBindingAdapter
import app.util.file.FileUtils
import app.text.build.helper.DisplayHelper
import com.bumptech.glide.Glide
import kotlin.jvm.internal.Ref

class CleanupMediaAdapter(
    var onItemClick: ((AppSizeInfo) -> Unit)?
) : BaseBindingAdapter<AppSizeInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.cleanup_item_media_child, parent, false)
        return MediaViewHolder(itemView)
    }

    inner class MediaViewHolder(root: View) : BindingViewHolder<Any?, ItemBinding>(root) {
        val adapter: CleanupMediaAdapter get() = this@CleanupMediaAdapter


        /**
         * The listener is attached once, and the item is looked up by layoutPosition at click
         * time, so a recycled holder reports the row it shows now. If onItemClick is null, clicks
         * do nothing.
         */
        init {
            root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    this@CleanupMediaAdapter.onItemClick?.let {
                        val item = this@CleanupMediaAdapter.adapter.items[layoutPosition] as AppSizeInfo
                        it(item)
                    }
                }
            })
        }

        override fun bindData(item: Any?) {
            val data = item as AppSizeInfo
            // Shared with the checkbox click listener
            val isSelected = Ref.BooleanRef()
            isSelected.element = false

            // The overlay shows only when fileCount is exactly 3. It is hidden otherwise, so a
            // recycled row does not keep it.
            if (data.fileCount == 3) {
                (mBinding as ItemBinding).overlay.visibility = View.VISIBLE
            } else {
                (mBinding as ItemBinding).overlay.visibility = View.GONE
            }

            // Glide loads a reduced preview at 0.3 of full size before the full bitmap. The model
            // is appInfo?.artist, so a null appInfo passes null to load.
            Glide.with((mBinding as ItemBinding).thumbnail)
                .asBitmap()
                .thumbnail(0.3f)
                .load(data.appInfo?.artist)
                .into((mBinding as ItemBinding).thumbnail)

            val selItem = data
            // A null LiveData value counts as an empty selection, so the row shows as unselected.
            // Matching uses AppSizeInfo's equals.
            if (ItemSelector.instance.selectedLiveData.value.orEmpty().contains(selItem)) {
                isSelected.element = true
                (mBinding as ItemBinding).checkBox.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
            } else {
                (mBinding as ItemBinding).checkBox.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
            }

            (mBinding as ItemBinding).checkBox.setOnClickListener(SelectClickListener(this, isSelected, selItem))

            val size = data.cacheSize
            val formattedSize = FileUtils.formatNumber(size)
            val unit = FileUtils.sizeUnit(size)

            // The label is the DisplayHelper prefix, then the formatted number, then its unit,
            // with nothing between them.
            val sizeStr = StringBuilder(DisplayHelper.createBuilder(byteArrayOf(), 20, (mBinding as ItemBinding).sizeText))
            sizeStr.append(formattedSize)
                .append(unit)

            val idk = sizeStr.toString()
            (mBinding as ItemBinding).sizeText.text = idk
        }
    }
}
