/*
 * Lists KeyValue entries as rows from mine_item_menu_detail. Binding stores the item in the row
 * binding and sets the container height by type: 60dp for type 1, 48dp otherwise. Type 1 rows also
 * load the value into the avatar view through Glide with rounded corners.
 */
package app.mine.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.core.di.component.holder.AppComponentHolder
import app.core.base.lib.common.glide.GlideRequests
import app.ui.base2.BaseBindingAdapter
import app.feature.user.mine.R
import app.feature.user.mine.databinding.MineItemMenuDetailBinding
import app.feature.core.common.model.KeyValue
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class DetailMenuAdapter : BaseBindingAdapter<KeyValue>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return DetailViewHolder(
            inflater.inflate(
                R.layout.mine_item_menu_detail,
                parent,
                false
            )
        )
    }

    inner class DetailViewHolder(itemView: View) : BindingViewHolder<KeyValue, MineItemMenuDetailBinding>(itemView) {
        override fun bindData(e: KeyValue) {
            (mBinding as MineItemMenuDetailBinding).item = e
            // The height is written into the container's current LayoutParams object rather than a
            // new one.
            val lp = (mBinding as MineItemMenuDetailBinding).container.layoutParams
            // dp to px: with density 2.0, 60dp is 2.0*60+0.5 = 120.5, truncated to 120; adding 0.5
            // rounds to the nearest pixel.
            if (e.type == 1) {
                // 60dp 转为像素
                lp.height = (AppComponentHolder.baseAppComponent.application().resources.displayMetrics.density * 60.0f + 0.5f).toInt()
                // One drawable is both placeholder and error image; the corner radius uses the
                // same 60dp pixel value as the row height.
                val icon = R.drawable.mine_icon_avatar
                (Glide.with((mBinding as MineItemMenuDetailBinding).avatar) as GlideRequests)
                    .load(e.value)
                    .placeholder(icon)
                    .error(icon)
                    .apply(
                        RequestOptions().transform(
                            RoundedCorners((AppComponentHolder.baseAppComponent.application().resources.displayMetrics.density * 60.0f + 0.5f).toInt())
                        )
                    )
                    .into((mBinding as MineItemMenuDetailBinding).avatar)
            } else {
                // 48dp 转为像素
                lp.height = (AppComponentHolder.baseAppComponent.application().resources.displayMetrics.density * 48.0f + 0.5f).toInt()
            }
        }
    }
}
