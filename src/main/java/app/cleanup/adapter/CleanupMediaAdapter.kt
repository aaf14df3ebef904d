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
import app.common.lib.util.file.size.FileUtils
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

    inner class MediaViewHolder(root: View) : BindingViewHolder(root) {

        init {
            root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    this@CleanupMediaAdapter.onItemClick?.let {
                        val item = this@CleanupMediaAdapter.adapterItems[layoutPosition] as AppSizeInfo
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

            if (data.type == 3) {
                (binding as ItemBinding).overlay.visibility = View.VISIBLE
            } else {
                (binding as ItemBinding).overlay.visibility = View.GONE
            }

            Glide.with((binding as ItemBinding).thumbnail)
                .asBitmap()
                .thumbnail(0.3f)
                .load(data.appInfo?.artist)
                .into((binding as ItemBinding).thumbnail)

            val selItem = data
            if (ItemSelector.instanceHolder.getInstance().selected.contains(selItem)) {
                isSelected.element = true
                (binding as ItemBinding).checkBox.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
            } else {
                (binding as ItemBinding).checkBox.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
            }

            (binding as ItemBinding).checkBox.setOnClickListener(MediaCheckClickListener(this, isSelected, selItem))

            val size = data.cacheSize
            val formattedSize = FileUtils.formatNumber(size)
            val unit = FileUtils.sizeUnit(size)

            val sizeStr = DisplayHelper.createBuilder(byteArrayOf(), 20, (binding as ItemBinding).sizeText)
            sizeStr.append(formattedSize)
                .append(unit)

            val idk = sizeStr.toString()
            (binding as ItemBinding).sizeText.text = idk
        }
    }
}
