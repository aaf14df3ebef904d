/*
 * Lists AbstractScenesPage entries as guide cards, each showing the page's icon and its scene info
 * title, subtitle and button text. Taps on the card or on its button both reach the adapter's item
 * click listener with the page at that position.
 */
package app.scenes.hostdelay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.landing.databinding.LandingGuideBinding
import app.permission.request.setDebouncedClickAction
import app.scenes.LayoutRes
import app.ui.base2.BaseBindingAdapter
import scenes.landing.AbstractScenesPage

class LandingGuideAdapter : BaseBindingAdapter<AbstractScenesPage>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val convertView: View = inflater.inflate(LayoutRes.scenes_item_landing_guide, parent, false)
        return LandingGuideViewHolder(convertView)
    }

    inner class LandingGuideViewHolder(convertView: View) : BindingViewHolder<Any, LandingGuideBinding>(convertView) {

        /**
         * Both debounced actions are attached once per holder, not on each bind, so they look up
         * the item by layoutPosition when tapped. The view passed as it lets the listener tell a
         * card tap from a button tap.
         */
        init {
            setDebouncedClickAction(convertView) {
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as AbstractScenesPage)
                }
            }

            setDebouncedClickAction((mBinding as LandingGuideBinding).button) {
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as AbstractScenesPage)
                }
            }
        }

        override fun bindData(data: Any) {
            // The cast matches the adapter's type parameter, so an item of any other type throws
            // ClassCastException here.
            val item = data as AbstractScenesPage
            (mBinding as LandingGuideBinding).icon.setImageResource(item.getIconRes())
            (mBinding as LandingGuideBinding).button.setText(item.getSceneInfo().buttonText)
            (mBinding as LandingGuideBinding).title.setText(item.getSceneInfo().title)
            (mBinding as LandingGuideBinding).subtitle.setText(item.getSceneInfo().subtitle)
        }
    }
}
