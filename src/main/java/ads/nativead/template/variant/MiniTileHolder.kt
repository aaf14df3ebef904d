package ads.nativead.template.variant

import app.ad.model.AdCard
import app.ui.snack.render.BaseRenderer
import ads.nativead.widget.ConfigHolder
import ads.nativead.widget.binding.BatteryPreBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding

class MiniTileHolder : BaseRenderer() {

    private lateinit var binding: BatteryPreBinding

    override fun getTitleView(): TextView = binding.title

    override fun getBodyView(): TextView = binding.body

    override fun getIconView(): ImageView = binding.icon

    override fun getLabelView(): TextView = binding.label

    override fun createView(context: Context, parent: ViewGroup, model: AdCard): View {
        val inflater = LayoutInflater.from(context)
        binding = ViewDataBinding.inflateInternal(inflater, ConfigHolder.ad__tmpl_mini_tile, parent, false, null) as BatteryPreBinding
        return binding.root
    }
}
