/*
 * Shows Identifier items as rows inflated from a single layout, each filling the binding's text
 * view with the identifier's value; no click handling is attached to these rows.
 */
package app.scenes.hostdelay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.data.model.Identifier
import app.landing.databinding.ImageTextBindingBase
import app.scenes.LayoutRes
import app.ui.base2.BaseBindingAdapter

class WifiDeviceDetailAdapter : BaseBindingAdapter<Identifier>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return WifiDeviceViewHolder(inflater.inflate(LayoutRes.scenes_item_wifi_device_detail, parent, false))
    }

    inner class WifiDeviceViewHolder(convertView: View) : BindingViewHolder<Any, ImageTextBindingBase>(convertView) {

        /**
         * data is cast to Identifier, so an item of another type throws ClassCastException on
         * bind.
         */
        override fun bindData(data: Any) {
            (mBinding as ImageTextBindingBase).textView.text = (data as Identifier).value
        }
    }
}
